/*
 * Declares the data-binding type for the button_related_content layout. It exposes the single
 * TextView, keeps the click handler and the RelatedContent as bindable fields, and offers static
 * inflate and bind helpers. The setters are abstract, so the concrete subclass decides how storing
 * a value schedules a rebind; the getters here only return the last stored value. Every inflate
 * overload ends in inflateInternal with the same layout id, and the overloads without a component
 * fill in DataBindingUtil's default component.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.ondemand.RelatedContentAdapter;

public abstract class ButtonRelatedContentBinding extends ViewDataBinding {
  /**
   * The subclass reads this at click time rather than at bind time, and a null handler makes
   * clicks do nothing.
   */
  @Bindable
  protected RelatedContentAdapter.ClickHandler mHandler;

  @Bindable
  protected RelatedContent mRelatedContent;

  public final TextView relatedContentButtonItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The TextView arrives
   * already located by the caller's view mapping and is only stored here.
   */
  protected ButtonRelatedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView relatedContentButtonItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedContentButtonItem = relatedContentButtonItem;
  }

  public abstract void setHandler(RelatedContentAdapter.ClickHandler handler);

  public RelatedContentAdapter.ClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setRelatedContent(RelatedContent relatedContent);

  public RelatedContent getRelatedContent() {
    return mRelatedContent;
  }

  @NonNull
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.button_related_content, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonRelatedContentBinding>inflateInternal(inflater, R.layout.button_related_content, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view gets no layout params from a root and is never attached, matching
    // the null root and false flag passed further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.button_related_content, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ButtonRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonRelatedContentBinding>inflateInternal(inflater, R.layout.button_related_content, null, false, component);
  }

  public static ButtonRelatedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use DataBindingUtil.<ButtonRelatedContentBinding>bind(component, view,
   *     R.layout.button_related_content)
   */
  @Deprecated
  public static ButtonRelatedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and narrows it to this type, so the view must come from
    // button_related_content.
    return (ButtonRelatedContentBinding)bind(component, view, R.layout.button_related_content);
  }
}
