/*
 * Binds the seven indicator images of the media capabilities layout, each an AppCompatImageView,
 * into typed fields. inflate places the layout's views inside a required parent and binds that
 * parent, so the parent is the root the binding exposes. bind searches for the seven ids in a
 * fixed order, from the 360 indicator to the youth protection colour. On the first absent id it
 * throws a NullPointerException with that id's resource name, so a returned binding has all seven
 * fields set.
 */
package ch.srg.srgplayer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.srg.srgplayer.common.R;

/**
 * Every field is final and set only by the private constructor that bind calls, so a binding does
 * not change once built.
 */
public final class ViewMediaCapabilitesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Like the other six indicators, this is typed as AppCompatImageView; a view with this id of an
   * unrelated class makes bind fail with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView media360Indicator;

  @NonNull
  public final AppCompatImageView mediaAdIndicator;

  @NonNull
  public final AppCompatImageView mediaBicanalIndicator;

  @NonNull
  public final AppCompatImageView mediaDolbyDigital;

  @NonNull
  public final AppCompatImageView mediaSignLanguage;

  @NonNull
  public final AppCompatImageView mediaStIndicator;

  @NonNull
  public final AppCompatImageView mediaYouthProtectionColor;

  private ViewMediaCapabilitesBinding(@NonNull View rootView,
      @NonNull AppCompatImageView media360Indicator, @NonNull AppCompatImageView mediaAdIndicator,
      @NonNull AppCompatImageView mediaBicanalIndicator,
      @NonNull AppCompatImageView mediaDolbyDigital,
      @NonNull AppCompatImageView mediaSignLanguage, @NonNull AppCompatImageView mediaStIndicator,
      @NonNull AppCompatImageView mediaYouthProtectionColor) {
    this.rootView = rootView;
    this.media360Indicator = media360Indicator;
    this.mediaAdIndicator = mediaAdIndicator;
    this.mediaBicanalIndicator = mediaBicanalIndicator;
    this.mediaDolbyDigital = mediaDolbyDigital;
    this.mediaSignLanguage = mediaSignLanguage;
    this.mediaStIndicator = mediaStIndicator;
    this.mediaYouthProtectionColor = mediaYouthProtectionColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the layout to parent and then binds parent, so the indicator ids must be found under
   * parent after inflation.
   */
  @NonNull
  public static ViewMediaCapabilitesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so this check turns a null parent into a
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_media_capabilites, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaCapabilitesBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed; e.g. if media_dolby_digital is missing, the
    // three ids before it were found and the three after it are never searched.
    missingId: {
      id = R.id.media_360_indicator;
      AppCompatImageView media360Indicator = ViewBindings.findChildViewById(rootView, id);
      if (media360Indicator == null) {
        break missingId;
      }

      id = R.id.media_ad_indicator;
      AppCompatImageView mediaAdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaAdIndicator == null) {
        break missingId;
      }

      id = R.id.media_bicanal_indicator;
      AppCompatImageView mediaBicanalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaBicanalIndicator == null) {
        break missingId;
      }

      id = R.id.media_dolby_digital;
      AppCompatImageView mediaDolbyDigital = ViewBindings.findChildViewById(rootView, id);
      if (mediaDolbyDigital == null) {
        break missingId;
      }

      id = R.id.media_sign_language;
      AppCompatImageView mediaSignLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mediaSignLanguage == null) {
        break missingId;
      }

      id = R.id.media_st_indicator;
      AppCompatImageView mediaStIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaStIndicator == null) {
        break missingId;
      }

      id = R.id.media_youth_protection_color;
      AppCompatImageView mediaYouthProtectionColor = ViewBindings.findChildViewById(rootView, id);
      if (mediaYouthProtectionColor == null) {
        break missingId;
      }

      // Reached only when all seven indicators were found.
      return new ViewMediaCapabilitesBinding((View) rootView, media360Indicator, mediaAdIndicator,
          mediaBicanalIndicator, mediaDolbyDigital, mediaSignLanguage, mediaStIndicator,
          mediaYouthProtectionColor);
    }
    // The error names the failing id through getResourceName instead of reporting a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
