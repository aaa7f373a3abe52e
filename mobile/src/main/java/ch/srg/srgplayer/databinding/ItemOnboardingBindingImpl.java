/*
 * Binds the item_onboarding layout: a ConstraintLayout root, an icon and a title, to
 * onboardingData and actionHandler. Setters store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings copies and clears the flags under the lock, reads the name and
 * icon from onboardingData when its bit or the full bit is set, and pushes them into the title and
 * icon. A click on the root goes through a single callback listener (id 1), which passes the
 * current onboardingData to actionHandler.itemClicked.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackClick;

    public ItemOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title and icon are taken from their slots and stored by the base constructor before
        // their tags are cleared below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardTitle.setTag(null);
        this.onboardingIcon.setTag(null);
        // Marks the root so that bind can later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallbackClick = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so that the click listener and the initial texts are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full bit 0x4 is part of mask 0x6, so the next pass both attaches the
                // listener and binds the title and icon.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 35 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false, and a wrong-type value fails the cast.
        if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData>) variable);
        }
        else if (35 == variableId) {
            setOnboardingData((ch.srg.srgplayer.data.onboarding.OnboardingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> ActionHandler) {
        // Sets flag 0x1, which no block in executeBindings tests, so the handler only matters when
        // a click reads it.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnboardingData(@Nullable ch.srg.srgplayer.data.onboarding.OnboardingData OnboardingData) {
        // Sets flag 0x2, which is part of mask 0x6, so the next pass rebinds the title and icon.
        this.mOnboardingData = OnboardingData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set meanwhile by setters for the next
            // pass.
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> actionHandler = mActionHandler;
        // Defaults used when onboardingData is null: the title receives null text and the icon
        // adapter receives 0.
        int onboardingDataIcon = 0;
        java.lang.String onboardingDataName = null;
        ch.srg.srgplayer.data.onboarding.OnboardingData onboardingData = mOnboardingData;

        // 0x6 is the data bit or the full bit; for example, after setOnboardingData alone
        // dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the name and icon are read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (onboardingData != null) {
                    // read onboardingData.name
                    onboardingDataName = onboardingData.getName();
                    // read onboardingData.icon
                    onboardingDataIcon = onboardingData.getIcon();
                }
        }
        // The listener is attached only on a full rebind, since it reads the current variables at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackClick);
        }
        // Uses the same mask as the read step above, so the views always get values read in the
        // same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardTitle, onboardingDataName);
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.setImageResource(this.onboardingIcon, onboardingDataIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler<ch.srg.srgplayer.data.onboarding.OnboardingData> actionHandler = mActionHandler;
        // onboardingData
        ch.srg.srgplayer.data.onboarding.OnboardingData onboardingData = mOnboardingData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // Without a handler a click does nothing; with one, onboardingData is passed as it is,
        // even when it is null.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(onboardingData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): onboardingData
        flag 2 (0x4L): null
    flag mapping end*/
}
