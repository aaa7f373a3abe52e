/*
 * Holds the single navigation argument mediaType for the show access screen in a string-keyed map
 * and converts it between that map, a Bundle and a SavedStateHandle. Reading through fromBundle or
 * fromSavedStateHandle fills in MediaType.VIDEO when the key is missing and rejects an explicit
 * null with IllegalArgumentException. Writing through toBundle or toSavedStateHandle likewise
 * writes VIDEO when the map has no entry. Builder starts empty or copies an existing instance's
 * map, and build copies the builder's map into a new instance, so later builder changes do not
 * alter instances already built.
 */
package ch.srg.srgplayer.view.search.show.access;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;

import java.io.Serializable;
import java.util.HashMap;

public class ShowAccessFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private ShowAccessFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private ShowAccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowAccessFragmentArgs __result = new ShowAccessFragmentArgs();
    // Setting the class loader before reading lets the bundle unmarshal the stored MediaType with
    // this app's classes.
    bundle.setClassLoader(ShowAccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mediaType")) {
      // Both checks depend only on the MediaType class, not on the stored value, so for a given
      // build the UnsupportedOperationException branch runs either always or never.
      if (Parcelable.class.isAssignableFrom(MediaType.class) || Serializable.class.isAssignableFrom(MediaType.class)) {
        MediaType mediaType = (MediaType) bundle.get("mediaType");
        if (mediaType == null) {
          throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mediaType", mediaType);
      } else {
        throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key yields the default VIDEO rather than null, so getMediaType on an instance
      // from fromBundle does not return null.
      __result.arguments.put("mediaType", MediaType.VIDEO);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShowAccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShowAccessFragmentArgs __result = new ShowAccessFragmentArgs();
    if (savedStateHandle.contains("mediaType")) {
      MediaType mediaType;
      // No type check precedes the assignment, so a value of another type stored under this key
      // fails here with ClassCastException.
      mediaType = savedStateHandle.get("mediaType");
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaType", mediaType);
    } else {
      __result.arguments.put("mediaType", MediaType.VIDEO);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MediaType getMediaType() {
    // Reads the map directly and applies no default, so on an instance built from an empty Builder
    // it returns null.
    return (MediaType) arguments.get("mediaType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mediaType")) {
      MediaType mediaType = (MediaType) arguments.get("mediaType");
      // A null value takes the Parcelable branch, where casting null succeeds and null is stored
      // under the key.
      if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
        __result.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
      } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
        __result.putSerializable("mediaType", (Serializable) Serializable.class.cast(mediaType));
      } else {
        throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Example: an instance from new Builder().build() has an empty map, so the bundle gets
      // VIDEO, and fromBundle on that bundle then yields VIDEO.
      __result.putSerializable("mediaType", MediaType.VIDEO);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mediaType")) {
      MediaType mediaType = (MediaType) arguments.get("mediaType");
      if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
        // Mirrors toBundle branch for branch, so both targets carry the same value for the same
        // instance.
        __result.set("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
      } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
        __result.set("mediaType", (Serializable) Serializable.class.cast(mediaType));
      } else {
        throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("mediaType", MediaType.VIDEO);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShowAccessFragmentArgs that = (ShowAccessFragmentArgs) object;
    // Key presence is compared first, so an instance with no entry and one holding VIDEO are
    // unequal, even though both write VIDEO when converted.
    if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
      return false;
    }
    if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value. Instances that are equal hold equal values, so they also get equal
    // hashes.
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowAccessFragmentArgs{"
        + "mediaType=" + getMediaType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so afterwards the builder and the original do not share a
     * map.
     */
    public Builder(@NonNull ShowAccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowAccessFragmentArgs build() {
      ShowAccessFragmentArgs result = new ShowAccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMediaType(@NonNull MediaType mediaType) {
      // Runtime check behind the @NonNull annotation, so a null is rejected here instead of
      // reaching the map.
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MediaType getMediaType() {
      return (MediaType) arguments.get("mediaType");
    }
  }
}
