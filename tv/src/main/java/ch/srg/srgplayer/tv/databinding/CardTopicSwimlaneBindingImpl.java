/*
 * Pushes the current Topic into the TopicItemView inside the CardView root through
 * setTopicToTopicItemView. setTopic, reached directly or via setVariable with id 14, ORs 0x1 into
 * mDirtyFlags, notifies property 14 and requests a rebind; invalidateAll sets 0x2. executeBindings
 * takes and zeroes the flags under the lock and, for any non-zero value, binds the Topic, null
 * included. No fields are observed, so onFieldChange always returns false.
 */
package ch.srg.srgplayer.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 a variable changed, 0x2 full invalidate.
 */
public class CardTopicSwimlaneBindingImpl extends CardTopicSwimlaneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits start set, so the binding counts as pending before the constructor's invalidateAll
   * sets 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final ch.srg.srgplayer.common.view.TopicItemView mboundView1;

  public CardTopicSwimlaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: CardView at index 0 and TopicItemView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CardTopicSwimlaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots: nothing in this binding is observed for changes.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ch.srg.srgplayer.common.view.TopicItemView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (14 == variableId) {
      setTopic((ch.srg.dataProvider.integrationlayer.data.remote.Topic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopic(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Topic topic) {
    this.mTopic = topic;
    synchronized(this) {
      // OR preserves a pending 0x2, for example 0x2 | 0x1 = 0x3, and any non-zero value triggers
      // the pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroed under the same lock as the setter, so a setTopic during the pass raises a new bit
      // rather than being cleared.
      mDirtyFlags = 0;
    }
    ch.srg.dataProvider.integrationlayer.data.remote.Topic topic = mTopic;

    if (dirtyFlags != 0) {
      ch.srg.srgplayer.common.view.TopicItemViewKt.setTopicToTopicItemView(this.mboundView1, topic);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
