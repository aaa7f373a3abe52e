/*
 * Binds one topic card: it shows the Topic in a TopicItemView, uses the topic's title as the
 * card's content description, and forwards clicks on the card to the action handler. Setters
 * record dirty bits and request a rebind; executeBindings takes and clears the bits and updates
 * only what changed. No LiveData is observed, so the views change only through setTopic,
 * setActionHandler or invalidateAll.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopicBindingImpl extends ItemTopicBinding implements ch.srg.srgplayer.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings collects only the two tagged views, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ch.srg.srgplayer.common.view.TopicItemView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    // Dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 2 bound views, the card root and the TopicItemView, into an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable values are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.srg.srgplayer.common.view.TopicItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ch.srg.srgplayer.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills the card and attaches its listener.
        invalidateAll();
    }

    /**
     * Bits: 0x1 is setTopic, 0x2 is setActionHandler, 0x4 is a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches on the ids each setter reports to notifyPropertyChanged; an unknown id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setTopic((ch.srg.dataProvider.integrationlayer.data.remote.Topic) variable);
        }
        else if (1 == variableId) {
            setActionHandler((ch.srg.srgplayer.common.adapters.handlers.ItemListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings, so a new handler changes no view; the click
     * callback reads mActionHandler when the card is clicked.
     */
    @Override
    public void setActionHandler(@Nullable ch.srg.srgplayer.common.adapters.handlers.ItemListHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because zero local fields mean nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Topic topic = mTopic;
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        java.lang.String topicTitle = null;
        java.lang.String binderItemContentDescription = null;

        // 0x5 covers a topic change and a full rebind; a null topic leaves the title, and so the
        // description, null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (topic != null) {
                    // read topic.title
                    topicTitle = topic.getTitle();
                }
            binderItemContentDescription = topicTitle;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Content description is set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(binderItemContentDescription);
            }
            // The topic, possibly null, is handed whole to the adapter, which fills the item view.
            ch.srg.srgplayer.common.view.TopicItemViewKt.setTopicToTopicItemView(this.mboundView1, topic);
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // topic
        ch.srg.dataProvider.integrationlayer.data.remote.Topic topic = mTopic;
        // actionHandler
        ch.srg.srgplayer.common.adapters.handlers.ItemListHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;



        // With no handler the click is dropped; otherwise the topic at click time, possibly null,
        // is passed on.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.itemClicked(topic);
        }
    }
}
