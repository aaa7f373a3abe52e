/*
 * Binds the on-demand metadata layout to an OnDemandMetaDataViewModel by observing twelve of its
 * LiveData values. sources() lists them in a fixed order. executeBindings re-registers that list
 * when the model changes or everything is invalidated, and any change then rebinds all views from
 * the current values, hiding empty texts. The included show card is a child binding: invalidation,
 * pending checks, the lifecycle owner and execution are passed down to it. It receives the show
 * and favourite values. The dirty flags are read and written only under the instance lock.
 */
package ch.srg.srgplayer.databinding;

import android.app.DownloadManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.media.MediaCapabilities;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.ondemand.RadioHomeChannelView;

/**
 * Bound implementation for fragment_on_demand_meta_data. Texts are hidden when empty; the download button shows
 * the download state of the played chapter; the show card gets the show and its favourite entry.
 */
public class FragmentOnDemandMetaDataBindingImpl extends FragmentOnDemandMetaDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The show_metadata include sits inside the view at slot 1 and takes slot 10 of the bindings
    // array.
    sIncludes.setIncludes(1, new String[] {"show_metadata"}, new int[] {10}, new int[] {R.layout.show_metadata});
    sViewsWithIds = new SparseIntArray();
    // Slots 11 and 12 are found by id. Slots 0 to 9 come from tags on the layout's own views.
    sViewsWithIds.put(R.id.radio_home_channel, 11);
    sViewsWithIds.put(R.id.related_content_list, 12);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  // 0x1: a LiveData changed, 0x2: onDemandViewModel, 0x4: all
  private long mDirtyFlags = -1L;

  public FragmentOnDemandMetaDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root, nine tagged views, the included card and the two views mapped by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentOnDemandMetaDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Twelve observed LiveData, in the order of sources() below.
    super(bindingComponent, root, 12,
        (Button) bindings[8],
        (LinearLayout) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (RadioHomeChannelView) bindings[11],
        (RecyclerView) bindings[12],
        (TextView) bindings[9],
        (ShowMetadataBinding) bindings[10]);
    // Slot 0 is the scrolling root, and executeBindings takes its Resources for the string
    // lookups.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonDownload.setTag(null);
    this.metadataContent.setTag(null);
    this.mediaCapabilities.setTag(null);
    this.mediaDate.setTag(null);
    this.mediaDescription.setTag(null);
    this.mediaImageCopyright.setTag(null);
    this.mediaTitle.setTag(null);
    this.mediaYouthProtection.setTag(null);
    this.relatedContentTitle.setTag(null);
    // Registers the show card as a contained binding of this one.
    setContainedBinding(this.showMetadata);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its own views are rebound on the next pass.
    showMetadata.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the show card counts as pending here, even when this binding's own flags are
    // clear.
    return showMetadata.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 34 is also the id the setter passes to notifyPropertyChanged. Any other id returns false.
    if (34 == variableId) {
      setOnDemandViewModel((OnDemandMetaDataViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnDemandViewModel(@Nullable OnDemandMetaDataViewModel OnDemandViewModel) {
    this.mOnDemandViewModel = OnDemandViewModel;
    synchronized(this) {
      // Flag 0x2 tells executeBindings to move the observers to the new model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The show card's LiveData needs the same owner to be observed, so the owner is handed down to
    // it.
    showMetadata.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only changes reported with fieldId 0 from slots 0 to 11 mark the binding dirty. All slots
    // set the same flag, because executeBindings rebinds everything anyway. Returning true asks
    // the framework to rebind.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 12) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each array index is both the observer slot and the position that executeBindings reads and
   * casts. Reordering these getters would feed values to the wrong views and break those casts.
   * With no model, all twelve entries are null, so every view takes its empty case.
   */
  private static LiveData<?>[] sources(@Nullable OnDemandMetaDataViewModel vm) {
    if (vm == null) {
      return new LiveData<?>[12];
    }
    return new LiveData<?>[] {vm.getMediaMetaData(), vm.getTitle(), vm.getDate(), vm.getYouthProtectionColorType(),
        vm.getMediaCapabilities(), vm.getDescription(), vm.getImageCopyright(), vm.getHasDownloadableContent(),
        vm.getDownloadStatus(), vm.getShow(), vm.getFavoriteEntry(), vm.getHasRelatedContent()};
  }

  @Nullable
  private static Object value(LiveData<?> liveData) {
    // Returns null both for a missing source and for a LiveData with no value yet.
    return liveData != null ? liveData.getValue() : null;
  }

  /**
   * Example: null or "" sets the text and hides the view, while "News" shows it.
   */
  private static void setTextOrHide(TextView view, @Nullable CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
    view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Rebuilt on every pass from the current model, so the indexes always match sources().
    LiveData<?>[] sources = sources(mOnDemandViewModel);
    // 0x6 covers a new model (0x2) and full invalidation (0x4). A bare LiveData change (0x1) keeps
    // the existing observers and only rereads the values.
    if ((dirtyFlags & 0x6L) != 0) {
      for (int i = 0; i < sources.length; i++) {
        updateLiveDataRegistration(i, sources[i]);
      }
    }
    // Any set flag rebinds every view from the current values, not just the one that changed.
    if (dirtyFlags != 0) {
      Resources res = this.mboundView0.getResources();
      this.metadataContent.setVisibility(value(sources[0]) != null ? View.VISIBLE : View.GONE);
      setTextOrHide(this.mediaTitle, (String) value(sources[1]));
      Date date = (Date) value(sources[2]);
      setTextOrHide(this.mediaDate, date != null
          ? DateFormat.getMediumDateFormat(this.mediaDate.getContext()).format(date) + " " + DateFormat.getTimeFormat(this.mediaDate.getContext()).format(date)
          : null);
      YouthProtectionColor youthProtection = (YouthProtectionColor) value(sources[3]);
      // NONE counts as no rating, so the text is hidden just as for null. Any other value has its
      // enum name lower-cased and inserted into the youth_protection string.
      setTextOrHide(this.mediaYouthProtection, youthProtection != null && youthProtection != YouthProtectionColor.NONE
          ? res.getString(R.string.youth_protection, youthProtection.name().toLowerCase()) : null);
      MediaCapabilities capabilities = (MediaCapabilities) value(sources[4]);
      List<String> labels = new ArrayList<>();
      if (capabilities != null) {
        if (capabilities.isHasSubtitle()) labels.add(res.getString(R.string.capability_subtitles));
        if (capabilities.isHasAudioDescription()) labels.add(res.getString(R.string.capability_audio_description));
        if (capabilities.isHasMultipleAudioTrack()) labels.add(res.getString(R.string.capability_multiple_audio));
      }
      // Example: subtitles plus audio description give their two labels joined by " · ". With no
      // capabilities the joined string is empty, which hides the view.
      setTextOrHide(this.mediaCapabilities, TextUtils.join(" · ", labels));
      setTextOrHide(this.mediaDescription, (String) value(sources[5]));
      setTextOrHide(this.mediaImageCopyright, (String) value(sources[6]));
      // safeUnbox turns a null Boolean into false, so the button stays hidden until the value is
      // known.
      boolean downloadable = ViewDataBinding.safeUnbox((Boolean) value(sources[7]));
      Integer status = (Integer) value(sources[8]);
      this.buttonDownload.setVisibility(downloadable ? View.VISIBLE : View.GONE);
      // No status, or a failed download, offers download again. A successful one shows downloaded,
      // and any other status, such as pending or running, shows downloading.
      this.buttonDownload.setText(status == null || status == DownloadManager.STATUS_FAILED ? R.string.download
          : status == DownloadManager.STATUS_SUCCESSFUL ? R.string.downloaded : R.string.downloading);
      // Slot 11 only toggles the title's visibility. The list itself is not touched here.
      this.relatedContentTitle.setVisibility(ViewDataBinding.safeUnbox((Boolean) value(sources[11])) ? View.VISIBLE : View.GONE);
      // Slots 9 and 10 feed the included card instead of a view in this layout.
      this.showMetadata.setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) value(sources[9]));
      this.showMetadata.setFavoriteEntry((ch.srg.srgplayer.common.data.entity.FavoriteEntity) value(sources[10]));
    }
    // Runs on every pass, even with no dirty flags here, so pending changes in the show card are
    // flushed along with this binding.
    executeBindingsOn(showMetadata);
  }
}
