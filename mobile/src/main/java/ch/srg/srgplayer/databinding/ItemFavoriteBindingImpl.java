/*
 * Binds one favorite show card: the show's title and image, a delete indicator shown only in edit
 * mode, and a subscription toggle whose icon and spoken description follow two observed sources,
 * the notification switch and the show's notification entry. Setters store a variable, set its
 * dirty bit and request a rebind. Changes to the observed ObservableBoolean and LiveData come back
 * through onFieldChange and set the same bits. executeBindings takes and clears the bits under the
 * lock, computes only the values whose inputs changed, and writes them to the views. Clicks and
 * long clicks are routed by source id to the favorite item handler, together with the current
 * show.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import ch.srg.srgplayer.R;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding implements ch.srg.srgplayer.generated.callback.OnLongClickListener.Listener, ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // background_view has an id but no binding expression, so it is mapped by id into slot 6
        // of the seven-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnLongClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the card root at index 0, the five bound children at 1 to 5, and
        // background_view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots are reserved: 0 for the notification switch, 1 for the
        // notification entry and 2 for the handler's edit-mode LiveData.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags these views carried in the layout, now that mapBindings has located them
        // and assigned them to fields.
        this.buttonToggleSubscribe.setTag(null);
        this.deleteIndicator.setTag(null);
        this.foregroundView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.showItemImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ch.srg.srgplayer.generated.callback.OnLongClickListener(this, 2);
        mCallback20 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 3);
        mCallback18 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every input mask tested in executeBindings
                // includes it, so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observed change or invalidateAll, means a binding
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the four setters changes nothing and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (33 == variableId) {
            setNotificationEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (17 == variableId) {
            setFavoriteNotificationEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity>) variable);
        }
        else if (16 == variableId) {
            setFavoriteItemHandler((ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler) variable);
        }
        else if (50 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationEnabled(@Nullable androidx.databinding.ObservableBoolean NotificationEnabled) {
        // Registering in slot 0 replaces the listener on any previous ObservableBoolean with one
        // on the new object, so later set() calls return through onFieldChange as bit 0x1.
        updateRegistration(0, NotificationEnabled);
        this.mNotificationEnabled = NotificationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFavoriteNotificationEntry(@Nullable androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> FavoriteNotificationEntry) {
        // Slot 1 observes this LiveData; its value changes are delivered only while the binding
        // has a lifecycle owner set.
        updateLiveDataRegistration(1, FavoriteNotificationEntry);
        this.mFavoriteNotificationEntry = FavoriteNotificationEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFavoriteItemHandler(@Nullable ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler FavoriteItemHandler) {
        // The handler itself is not observed. Its edit-mode LiveData is fetched and registered
        // inside executeBindings, so a new handler swaps the observed LiveData on the next pass,
        // which bit 0x8 triggers.
        this.mFavoriteItemHandler = FavoriteItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        // Bit 0x10 drives the title, the image and both content descriptions that take the show.
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given at registration; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFavoriteNotificationEntry((androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity>) object, fieldId);
            case 2 :
                return onChangeFavoriteItemHandlerLiveDataEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationEnabled(androidx.databinding.ObservableBoolean NotificationEnabled, int fieldId) {
        // Field id 0 means the whole value changed; any other property id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteNotificationEntry(androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> FavoriteNotificationEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteItemHandlerLiveDataEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> FavoriteItemHandlerLiveDataEditMode, int fieldId) {
        // Sets 0x4, which reruns the edit-mode block, so the delete indicator and the card
        // description follow the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside one lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        androidx.databinding.ObservableBoolean notificationEnabled = mNotificationEnabled;
        androidx.lifecycle.LiveData<ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity> favoriteNotificationEntry = mFavoriteNotificationEntry;
        ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        java.lang.String descriptionNotification = null;
        boolean notificationEnabledNotGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFavoriteItemHandlerLiveDataEditModeGetValue = false;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showImageUrl = null;
        int favoriteItemHandlerLiveDataEditModeViewVISIBLEViewGONE = 0;
        ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity favoriteNotificationEntryValue = null;
        java.lang.String showTitle = null;
        android.graphics.drawable.Drawable drawableSubscriptionOn = null;
        android.graphics.drawable.Drawable drawableSubscriptionDisabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> favoriteItemHandlerLiveDataEditMode = null;
        java.lang.String subscriptionContentDescriptionNotificationEnabled = null;
        java.lang.String subscriptionContentDescriptionNotificationDisabled = null;
        boolean favoriteNotificationEntryValueJavaLangObjectNull = false;
        android.graphics.drawable.Drawable drawableSubscriptionOnDrawableSubscriptionOff = null;

        // Mask 0x23 covers the switch, the entry or a full rebind; the entry is included because
        // the icon shown for an enabled switch depends on it.
        if ((dirtyFlags & 0x23L) != 0) {
            if (notificationEnabled != null) {
                // read notificationEnabled.get()
                notificationEnabledNotGet = notificationEnabled.get();
            }
            // A null ObservableBoolean reads as false, so after the negation the toggle is treated
            // as disabled. For example, get() returning true gives notificationEnabledNotGet
            // false.
            notificationEnabledNotGet = !notificationEnabledNotGet;
            if((dirtyFlags & 0x23L) != 0) {
                // For an enabled switch, 0x400 requests the entry-based description and 0x4000 the
                // entry-based icon; both bits are tested further down.
                if(notificationEnabledNotGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reads the entry's current value for the notification-type description; a null LiveData
        // leaves the value null.
        if ((dirtyFlags & 0x32L) != 0) {
            if(favoriteNotificationEntry != null) {
                // read favoriteNotificationEntry.getValue()
                favoriteNotificationEntryValue = favoriteNotificationEntry.getValue();
            }
        }
        // Mask 0x3c includes the show bit because the card description below takes both the show
        // and the edit mode.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (favoriteItemHandler != null) {
                    // read favoriteItemHandler.getLiveDataEditMode()
                    favoriteItemHandlerLiveDataEditMode = favoriteItemHandler.getLiveDataEditMode();
                }
                // Slot 2 is re-registered on every pass, even with null, so a removed or replaced
                // handler no longer drives this card.
                updateLiveDataRegistration(2, favoriteItemHandlerLiveDataEditMode);

                if (favoriteItemHandlerLiveDataEditMode != null) {
                    // read favoriteItemHandler.getLiveDataEditMode().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxFavoriteItemHandlerLiveDataEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(favoriteItemHandlerLiveDataEditMode.getValue());
                }
            if((dirtyFlags & 0x2cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFavoriteItemHandlerLiveDataEditModeGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidxDatabindingViewDataBinding.safeUnbox(favoriteItemHandlerLiveDataEditMode.getValue()) ? View.VISIBLE : View.GONE
            favoriteItemHandlerLiveDataEditModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFavoriteItemHandlerLiveDataEditModeGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // Only the show bit or a full rebind refreshes the title and image; a null show leaves
            // both null.
            if ((dirtyFlags & 0x30L) != 0) {

                if(show != null) {
                    // read show.imageUrl
                    showImageUrl = show.getImageUrl();
                    // read show.title
                    showTitle = show.getTitle();
                }
            }
        }
        // Reached only when the switch is enabled. The entry is read again here because the
        // earlier read is skipped when only the switch bit changed.
        if ((dirtyFlags & 0x4400L) != 0) {

                if (favoriteNotificationEntry != null) {
                    // read favoriteNotificationEntry.getValue()
                    favoriteNotificationEntryValue = favoriteNotificationEntry.getValue();
                }

                // read favoriteNotificationEntry.getValue() != null
                favoriteNotificationEntryValueJavaLangObjectNull = (favoriteNotificationEntryValue) != (null);
            if((dirtyFlags & 0x400L) != 0) {
                if(favoriteNotificationEntryValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(favoriteNotificationEntryValueJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A non-null entry selects the DISABLE string and the ic_subscription_on icon; a null
            // entry selects the ENABLE string and the ic_subscription_off icon.
            if((dirtyFlags & 0x400L) != 0) {
                // read favoriteNotificationEntry.getValue() != null ? R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS : R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS
                subscriptionContentDescriptionNotificationEnabled = buttonToggleSubscribe.getResources().getString(favoriteNotificationEntryValueJavaLangObjectNull ? R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS : R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS);
            }
            if((dirtyFlags & 0x4000L) != 0) {
                // read favoriteNotificationEntry.getValue() != null ? @drawable/ic_subscription_on : @drawable/ic_subscription_off
                drawableSubscriptionOn = AppCompatResources.getDrawable(buttonToggleSubscribe.getContext(), favoriteNotificationEntryValueJavaLangObjectNull ? R.drawable.ic_subscription_on : R.drawable.ic_subscription_off);
            }
        }
        // With the switch off or null, the entry is ignored and the button gets the disabled
        // description and icon; otherwise the entry-based pair chosen above is used.
        if ((dirtyFlags & 0x23L) != 0) {

                // Strings and drawables are resolved through the toggle button's own resources and
                // context.
                if(notificationEnabledNotGet) {
                    // read R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS_DISABLED
                    subscriptionContentDescriptionNotificationDisabled = buttonToggleSubscribe.getResources().getString(R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS_DISABLED);
                    // read drawable(buttonToggleSubscribe.getContext(), R.drawable.ic_subscription_disabled)
                    drawableSubscriptionDisabled = AppCompatResources.getDrawable(buttonToggleSubscribe.getContext(), R.drawable.ic_subscription_disabled);
                }
            if(notificationEnabledNotGet) {
                descriptionNotification = subscriptionContentDescriptionNotificationDisabled;
            }
            else {
                descriptionNotification = subscriptionContentDescriptionNotificationEnabled;
            }
            if(notificationEnabledNotGet) {
                drawableSubscriptionOnDrawableSubscriptionOff = drawableSubscriptionDisabled;
            }
            else {
                drawableSubscriptionOnDrawableSubscriptionOff = drawableSubscriptionOn;
            }
        if (getBuildSdkInt() >= 4) {
            buttonToggleSubscribe.setContentDescription(descriptionNotification);
        }
            // The image and the description are applied together whenever the switch, the entry or
            // a full rebind is dirty.
            ImageViewBindingAdapter.setImageDrawable(this.buttonToggleSubscribe, drawableSubscriptionOnDrawableSubscriptionOff);
        }
        // Listeners are attached only on a full rebind. They read the handler and the show at
        // click time, so later setter calls do not need to attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonToggleSubscribe.setOnClickListener(mCallback20);
            this.foregroundView.setOnClickListener(mCallback18);
            this.foregroundView.setOnLongClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This runs after the toggle's description was set above in the same pass, so when
            // both blocks fire, whatever this adapter writes to the button is applied last.
            ch.srg.srgplayer.common.view.binding.AccessibilityBindingAdapterKt.setNotificationTypeButtonContentDescription(this.buttonToggleSubscribe, show, favoriteNotificationEntryValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // GONE rather than INVISIBLE, so outside edit mode the indicator takes up no space.
            this.deleteIndicator.setVisibility(favoriteItemHandlerLiveDataEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            ch.srg.srgplayer.common.view.binding.AccessibilityBindingAdapterKt.setSubscriptionContentDescription(this.foregroundView, show, androidxDatabindingViewDataBindingSafeUnboxFavoriteItemHandlerLiveDataEditModeGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null show passes a null image URL here and a null title on the next line.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showItemImage, showImageUrl, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, showTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
        // The fields are copied into locals, so a concurrent setter cannot make the handler null
        // between the null check and the call.
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        boolean result = false;
        // favoriteItemHandler != null
        boolean favoriteItemHandlerJavaLangObjectNull = false;
        // favoriteItemHandler.itemLongClicked(show)
        boolean favoriteItemHandlerItemLongClickedShow = false;



        favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
        if (favoriteItemHandlerJavaLangObjectNull) {


            favoriteItemHandlerItemLongClickedShow = favoriteItemHandler.itemLongClicked(show);
        }
        // Returns false when no handler is set, which leaves the long press unconsumed; otherwise
        // the handler's return value decides.
        result = favoriteItemHandlerItemLongClickedShow;
        return result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Only ids 1 and 3 reach this method; id 2 belongs to the long-click listener and arrives
        // through the other callback.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // favoriteItemHandler != null
                boolean favoriteItemHandlerJavaLangObjectNull = false;
                ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
                ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;



                favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
                if (favoriteItemHandlerJavaLangObjectNull) {


                    favoriteItemHandler.itemClicked(show);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // favoriteItemHandler != null
                boolean favoriteItemHandlerJavaLangObjectNull = false;
                ch.srg.srgplayer.view.profile.favorite.FavoriteItemHandler favoriteItemHandler = mFavoriteItemHandler;
                ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;



                favoriteItemHandlerJavaLangObjectNull = (favoriteItemHandler) != (null);
                if (favoriteItemHandlerJavaLangObjectNull) {


                    // Passes the current show to the handler; the show may be null.
                    favoriteItemHandler.onSubscriptionToggleClick(show);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
