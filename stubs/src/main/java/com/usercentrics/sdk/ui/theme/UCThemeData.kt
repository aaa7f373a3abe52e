// Stand-in for the Usercentrics consent SDK's banner theme (com.usercentrics.sdk.ui.theme), not served here.
package com.usercentrics.sdk.ui.theme

import android.graphics.Typeface

class UCThemeData(val fonts: UCFonts = UCFonts())

class UCFonts(val font: Typeface = Typeface.DEFAULT)
