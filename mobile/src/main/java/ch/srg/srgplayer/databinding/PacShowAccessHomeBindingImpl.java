/*
 * Binds the pac_show_access_home buttons to a section, a tvGuideEnabled flag and an action
 * handler. The setters mark dirty bits and request a rebind. executeBindings recomputes the
 * by-date button's text, icon and content description when tvGuideEnabled changes, and attaches
 * the two click listeners only on a full refresh. Clicks from either button come back through
 * _internalCallbackOnClick, which reads the current field values at click time and forwards the
 * click to the handler.
 */
package ch.srg.srgplayer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.srg.srgplayer.R;

import com.google.android.material.button.MaterialButton;

public class PacShowAccessHomeBindingImpl extends PacShowAccessHomeBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The title view is located by its id at index 3, unlike the other views, which are found
    // through layout tags; this is why its tag is not cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pac_section_title, 3);
  }

  /**
   * Fires with source id 1 for the A-to-Z button; created once in the constructor and attached on
   * the first full refresh.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback45;

  /**
   * Fires with source id 2 for the by-date button.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback46;

  // mDirtyFlags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PacShowAccessHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Index 0 is the root ConstraintLayout, which is passed as moduleRadioSearchButtons; 1 and 2
    // are the A-to-Z and by-date buttons; 3 is the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PacShowAccessHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        );
    this.buttonAz.setTag(null);
    this.buttonByDate.setTag(null);
    this.moduleRadioSearchButtons.setTag(null);
    setRootTag(root);
    // listeners
    mCallback45 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
    mCallback46 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x8, which satisfies both the 0xa test and the 0x8 test
        // below.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id leaves the variables untouched and returns false.
    if (47 == variableId) {
      setSection((ch.srg.srgplayer.common.data.pac.PacSection) variable);
    }
    else if (61 == variableId) {
      setTvGuideEnabled((java.lang.Boolean) variable);
    }
    else if (1 == variableId) {
      setActionHandler((ch.srg.srgplayer.common.view.pac.PacSectionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSection(@Nullable ch.srg.srgplayer.common.data.pac.PacSection Section) {
    this.mSection = Section;
    synchronized(this) {
      // No mask in executeBindings tests 0x1 without 0x8, so a section change redraws nothing;
      // clicks read mSection directly when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setTvGuideEnabled(@Nullable java.lang.Boolean TvGuideEnabled) {
    this.mTvGuideEnabled = TvGuideEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setActionHandler(@Nullable ch.srg.srgplayer.common.view.pac.PacSectionHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      // Like the section, a new handler needs no redraw, because listeners look up mActionHandler
      // only when they are clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // section
    ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
    // tvGuideEnabled
    java.lang.Boolean tvGuideEnabled = mTvGuideEnabled;
    // actionHandler
    ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
    // tvGuideEnabled, null counted as false
    boolean tvGuideEnabledSafeUnbox = false;
    // tvGuideEnabled ? @string/TV_GUIDE : @string/RADIO_SEARCH_BUTTON_DATE
    java.lang.String buttonByDateText = null;
    // tvGuideEnabled ? @string/TV_GUIDE : @string/ACCESSIBILITY_SHOWS_BY_DATE
    java.lang.String buttonByDateContentDescription = null;
    // tvGuideEnabled ? @drawable/ic_tv_guide : @drawable/ic_calendar
    Drawable buttonByDateIcon = null;

    // Mask 0xa is tvGuideEnabled or a full refresh. With true, the button shows the TV_GUIDE text
    // and description and the ic_tv_guide icon. With false or null, it shows
    // RADIO_SEARCH_BUTTON_DATE, ACCESSIBILITY_SHOWS_BY_DATE and ic_calendar.
    if ((dirtyFlags & 0xaL) != 0) {

        // read tvGuideEnabled
        tvGuideEnabledSafeUnbox = ViewDataBinding.safeUnbox(tvGuideEnabled);

        // mark the conditional expressions depending on tvGuideEnabled
        if((dirtyFlags & 0xaL) != 0) {

                if(tvGuideEnabledSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
        }

        // read tvGuideEnabled ? @string/TV_GUIDE : @string/RADIO_SEARCH_BUTTON_DATE
        buttonByDateText = ((tvGuideEnabledSafeUnbox) ? (buttonByDate.getResources().getString(R.string.TV_GUIDE)) : (buttonByDate.getResources().getString(R.string.RADIO_SEARCH_BUTTON_DATE)));
        // read tvGuideEnabled ? @drawable/ic_tv_guide : @drawable/ic_calendar
        buttonByDateIcon = AppCompatResources.getDrawable(buttonByDate.getContext(), ((tvGuideEnabledSafeUnbox) ? (R.drawable.ic_tv_guide) : (R.drawable.ic_calendar)));
        // read tvGuideEnabled ? @string/TV_GUIDE : @string/ACCESSIBILITY_SHOWS_BY_DATE
        buttonByDateContentDescription = ((tvGuideEnabledSafeUnbox) ? (buttonByDate.getResources().getString(R.string.TV_GUIDE)) : (buttonByDate.getResources().getString(R.string.ACCESSIBILITY_SHOWS_BY_DATE)));
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Content description is applied only when the build SDK reported by the binding is at
        // least 4; text and icon are set regardless.
        if (getBuildSdkInt() >= 4) {
            this.buttonByDate.setContentDescription(buttonByDateContentDescription);
        }
        TextViewBindingAdapter.setText(this.buttonByDate, buttonByDateText);
        this.buttonByDate.setIcon(buttonByDateIcon);
    }
    // Listeners are attached only on a full refresh, since they hold no values; for example, after
    // setTvGuideEnabled alone the flags are 0x2, so only the button content changes.
    if ((dirtyFlags & 0x8L) != 0) {

        this.buttonAz.setOnClickListener(mCallback45);
        this.buttonByDate.setOnClickListener(mCallback46);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // section
    ch.srg.srgplayer.common.data.pac.PacSection section = mSection;
    // tvGuideEnabled
    java.lang.Boolean tvGuideEnabled = mTvGuideEnabled;
    // actionHandler
    ch.srg.srgplayer.common.view.pac.PacSectionHandler actionHandler = mActionHandler;
    // tvGuideEnabled, null counted as false
    boolean tvGuideEnabled1 = false;
    // actionHandler != null
    boolean actionHandlerJavaLangObjectNull = false;
    // actionHandler != null
    boolean actionHandlerJavaLangObjectNull1 = false;

    // Source 1 is the A-to-Z button and source 2 is the by-date button, as assigned in the
    // constructor; a null handler makes either click do nothing.
    switch(sourceId) {
      case 1: {
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
          actionHandler.onPacSearchShowAtoZ(section);
        }
        break;
      }
      case 2: {
        // tvGuideEnabled
        tvGuideEnabled1 = ViewDataBinding.safeUnbox(tvGuideEnabled);
        actionHandlerJavaLangObjectNull1 = (actionHandler) != (null);
        // A null tvGuideEnabled unboxes to false, so the click goes to onPacSearchShowByDate with
        // the current section, matching the calendar label shown in that case.
        if(tvGuideEnabled1) {
            if (actionHandlerJavaLangObjectNull1) {
              actionHandler.openTVGuide();
            }
          }
          else {
            if (actionHandlerJavaLangObjectNull1) {
              actionHandler.onPacSearchShowByDate(section);
            }
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so this never reports a change.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): section
      flag 1 (0x2L): tvGuideEnabled
      flag 2 (0x4L): actionHandler
      flag 3 (0x8L): null
    flag mapping end*/
}
