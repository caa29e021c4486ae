/*
 * Gives typed access to the __picker_fragment_photo_picker layout: an ImageView, a TextView, a
 * RecyclerView and a LinearLayout found under a LinearLayout root. inflate produces the view tree
 * and passes its root to bind. bind resolves the four ids in declared order and stops at the first
 * absent one; otherwise it builds the holder through the private constructor, so every public
 * field is set once and non-null.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView directIcon;

  @NonNull
  public final TextView folder;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final LinearLayout wrapFolder;

  private PickerFragmentPhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView directIcon, @NonNull TextView folder, @NonNull RecyclerView rvPhotos,
      @NonNull LinearLayout wrapFolder) {
    this.rootView = rootView;
    this.directIcon = directIcon;
    this.folder = folder;
    this.rvPhotos = rvPhotos;
    this.wrapFolder = wrapFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.directIcon;
      ImageView directIcon = rootView.findViewById(id);
      if (directIcon == null) {
        break missingId;
      }

      id = R.id.folder;
      TextView folder = rootView.findViewById(id);
      if (folder == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so rv_photos may sit at any depth
      // under the root, not only as a direct child.
      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.wrap_folder;
      LinearLayout wrapFolder = rootView.findViewById(id);
      if (wrapFolder == null) {
        break missingId;
      }

      return new PickerFragmentPhotoPickerBinding((LinearLayout) rootView, directIcon, folder,
          rvPhotos, wrapFolder);
    }
    // getResourceName yields the full package:type/entry form, so when rv_photos is the first
    // missing view the message ends in a name of the form package:id/rv_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
