/*
 * Feeds a photo grid where, when showCamera is set, position 0 is a camera cell and photo
 * positions shift by one. Each photo cell loads its path with Glide, shows a selection mark if the
 * shared selected list contains the path, and reports taps to the listener, while the camera cell
 * reports onCameraClick. The selected list is only read here, so its owner must notify the adapter
 * after changing it.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norretia.imgeditor.databinding.PickerItemPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片网格；显示拍照时第一格是相机.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {

  public interface OnPhotoClickListener {

    void onPhotoClick(String path);

    void onCameraClick();
  }

  private List<String> photos = new ArrayList<>();
  private final List<String> selected;
  private final boolean showCamera;
  private final OnPhotoClickListener listener;

  public PhotoGridAdapter(List<String> selected, boolean showCamera, OnPhotoClickListener listener) {
    this.selected = selected;
    this.showCamera = showCamera;
    this.listener = listener;
  }

  public void setPhotos(List<String> photos) {
    // Keeps the given list reference and redraws every cell.
    this.photos = photos;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PhotoViewHolder(
        PickerItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
    ImageView ivPhoto = holder.binding.ivPhoto;
    if (showCamera && position == 0) {
      // Clears any Glide load left on a recycled holder so a late photo load cannot overwrite the
      // camera icon.
      Glide.with(ivPhoto).clear(ivPhoto);
      ivPhoto.setScaleType(ImageView.ScaleType.CENTER);
      ivPhoto.setImageResource(android.R.drawable.ic_menu_camera);
      holder.binding.vSelected.setVisibility(View.GONE);
      holder.itemView.setOnClickListener(v -> listener.onCameraClick());
      return;
    }
    // Maps adapter position to list index; with the camera shown, position 3 reads photos.get(2).
    String path = photos.get(showCamera ? position - 1 : position);
    ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
    Glide.with(ivPhoto).load(path).into(ivPhoto);
    holder.binding.vSelected.setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
    holder.itemView.setOnClickListener(v -> listener.onPhotoClick(path));
  }

  @Override
  public int getItemCount() {
    // One extra cell for the camera; for example, 10 photos give 11 items.
    return showCamera ? photos.size() + 1 : photos.size();
  }

  static class PhotoViewHolder extends RecyclerView.ViewHolder {

    final PickerItemPhotoBinding binding;

    PhotoViewHolder(PickerItemPhotoBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
