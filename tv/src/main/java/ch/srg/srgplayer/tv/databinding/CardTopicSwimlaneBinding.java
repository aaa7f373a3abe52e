/*
 * Abstract binding for the card_topic_swimlane layout that carries one bindable Topic and offers
 * static factories returning this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins that hand R.layout.card_topic_swimlane
 * to ViewDataBinding.inflateInternal or bind. CardTopicSwimlaneBindingImpl supplies setTopic,
 * which stores the value and requests a rebind.
 */
package ch.srg.srgplayer.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.tv.R;

public abstract class CardTopicSwimlaneBinding extends ViewDataBinding {
  @Bindable
  protected ch.srg.dataProvider.integrationlayer.data.remote.Topic mTopic;

  protected CardTopicSwimlaneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopic(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Topic topic);

  @Nullable
  public ch.srg.dataProvider.integrationlayer.data.remote.Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static CardTopicSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTopicSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the card is not added to root; root only gives layout parameters.
    return ViewDataBinding.<CardTopicSwimlaneBinding>inflateInternal(inflater, R.layout.card_topic_swimlane, root, attachToRoot, component);
  }

  @NonNull
  public static CardTopicSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTopicSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller attaches the root view.
    return ViewDataBinding.<CardTopicSwimlaneBinding>inflateInternal(inflater, R.layout.card_topic_swimlane, null, false, component);
  }

  @NonNull
  public static CardTopicSwimlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTopicSwimlaneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from card_topic_swimlane.
    return (CardTopicSwimlaneBinding)bind(component, view, R.layout.card_topic_swimlane);
  }
}
