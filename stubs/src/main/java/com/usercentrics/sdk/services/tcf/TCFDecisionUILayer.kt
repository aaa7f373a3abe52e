// Stand-in for the Usercentrics consent SDK's decision-layer enum (com.usercentrics.sdk.services.tcf), not served here.
package com.usercentrics.sdk.services.tcf

enum class TCFDecisionUILayer { FIRST_LAYER, SECOND_LAYER }
