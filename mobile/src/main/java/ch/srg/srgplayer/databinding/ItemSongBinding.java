/*
 * Declares the binding for the item_song layout. It exposes four views (an animated wave, artist,
 * date and song title) and holds a song, a live metadata view model and a song click handler as
 * bindable values. A subclass receives the views from the layout and implements the abstract
 * setters to store each value and refresh the views; the getters return the stored fields. Every
 * inflate and bind factory resolves to R.layout.item_song, using DataBindingUtil's default
 * component unless another is given.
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

import ch.srg.dataProvider.integrationlayer.data.remote.Song;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.SongLogAdapter;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemSongBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animatedWave;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView songTitle;

  @Bindable
  protected Song mSong;

  @Bindable
  protected LiveMetaDataViewModel mLiveViewModel;

  @Bindable
  protected SongLogAdapter.SongClickHandler mClickHandler;

  /**
   * Views arrive in the order wave, artist, date, title; a subclass must pass its mapped views in
   * this order, or the public fields point at the wrong widgets.
   */
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animatedWave, TextView artist, TextView date, TextView songTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedWave = animatedWave;
    this.artist = artist;
    this.date = date;
    this.songTitle = songTitle;
  }

  /**
   * getSong reads mSong directly, so an implementation has to assign that field for the getter to
   * see the new value.
   */
  public abstract void setSong(@Nullable Song Song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  public abstract void setLiveViewModel(@Nullable LiveMetaDataViewModel LiveViewModel);

  @Nullable
  public LiveMetaDataViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  public abstract void setClickHandler(@Nullable SongLogAdapter.SongClickHandler ClickHandler);

  @Nullable
  public SongLogAdapter.SongClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, null, false, component);
  }

  public static ItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing item_song view instead of inflating one; the result is cast to this
    // type.
    return (ItemSongBinding)bind(component, view, R.layout.item_song);
  }
}
