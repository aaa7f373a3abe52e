/*
 * Binds a user notification entity to a list item's views and forwards taps on the foreground view
 * to an item handler. The notification setter and the handler setter each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits under the object lock,
 * reads the entity once, and pushes the image, title, alert text, unread indicator, date and
 * content description to the views. Bit 0x1 marks the notification, 0x2 the handler and 0x4 a full
 * invalidation, so the mask 0x5 means "notification changed or everything". The click callback
 * reads the current fields when the tap happens, not values captured at bind time.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

public class ItemUserNotificationBindingImpl extends ItemUserNotificationBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the card view at index 7 of the array that mapBindings fills, which the private
        // constructor casts to CardView.
        sViewsWithIds.put(R.id.cardViewUserNotificationImage, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemUserNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, matching the indexes 0 to 7 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Once the views are held in fields, their tags are reset to null.
        this.foreground.setTag(null);
        this.imageNotification.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.unreadIndicator.setTag(null);
        this.when.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Setting 0x4 makes the first binding pass install the click listener and also bind the
        // notification fields, even while the notification is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x4 satisfies both the 0x4 check and
                // the 0x5 check in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value of mDirtyFlags also counts as pending, so a fresh binding
            // reports work until its first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the notification variable id and 1 the handler id. Any other id returns false so
        // the caller knows the variable does not belong here.
        if (32 == variableId) {
            setNotification((ch.srg.srgplayer.common.data.entity.UserNotificationEntity) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable ch.srg.srgplayer.common.data.entity.UserNotificationEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // The OR keeps any bits already pending from other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // No view update in executeBindings tests 0x2 alone. The click callback reads
            // mActionHandler at tap time, so a new handler takes effect without rebinding the
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so an incoming change never marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.srgplayer.common.data.entity.UserNotificationEntity notification = mNotification;
        java.lang.String notificationTitle = null;
        long notificationRecievedTime = 0;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl notificationImageUrl = null;
        int notificationConsumedViewGONEViewVISIBLE = 0;
        java.lang.String notificationAlert = null;
        boolean notificationConsumed = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null notification the defaults stay: null image URL, texts and date 0, and
            // consumed false, which leaves the unread indicator VISIBLE.
            if (notification != null) {
                // read notification.imageUrl
                notificationImageUrl = notification.getImageUrl();
                // read notification.alert
                notificationAlert = notification.getAlert();
                // read notification.recievedTime
                notificationRecievedTime = notification.getRecievedTime();
                // read notification.consumed
                notificationConsumed = notification.getConsumed();
                // read notification.title
                notificationTitle = notification.getTitle();
            }
            // Records in the local copy which branch of consumed was taken: 0x10 for consumed, 0x8
            // for unread.
            if((dirtyFlags & 0x5L) != 0) {
                if(notificationConsumed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // A consumed notification hides the unread dot (GONE); an unread one shows
                        // it (VISIBLE).
                        notificationConsumedViewGONEViewVISIBLE = notificationConsumed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback30 is final, so attaching it once, on full invalidation, is enough.
            this.foreground.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImage(this.imageNotification, notificationImageUrl, 0);
            // The whole entity, possibly null, goes to the adapter that builds the root frame's
            // content description.
            ch.srg.srgplayer.common.view.binding.AccessibilityBindingAdapterKt.setNotificationContentDescription(this.mboundView0, notification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, notificationAlert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, notificationTitle);
            this.unreadIndicator.setVisibility(notificationConsumedViewGONEViewVISIBLE);
            // When the notification is null, the time passed here is 0.
            ch.srg.srgplayer.common.view.binding.CustomBindingAdapterKt.formatDateDaysAndTime(this.when, notificationRecievedTime);
        }
    }
    /**
     * Called through mCallback30 on each tap of the foreground view. It passes the current
     * notification, which may be null, to the handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.srg.srgplayer.common.data.entity.UserNotificationEntity notification = mNotification;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        // With no handler set, the tap is ignored.
        if (actionHandlerJavaLangObjectNull) {


            actionHandler.itemClicked(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
