/*
 * Adapts a list of photo directories for a list view, showing each one's cover through Glide, its
 * name and its photo count. Item ids are positions, and recycled row views are re-bound rather
 * than inflated again.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.databinding.PickerItemDirectoryBinding;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.entity.PhotoDirectory;

import java.util.List;

/**
 * 目录选择列表：封面、名称、张数.
 */
public class PopupDirectoryListAdapter extends BaseAdapter {

  private final List<PhotoDirectory> directories;

  public PopupDirectoryListAdapter(List<PhotoDirectory> directories) {
    this.directories = directories;
  }

  @Override
  public int getCount() {
    return directories.size();
  }

  @Override
  public PhotoDirectory getItem(int position) {
    return directories.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A given convertView is bound again; a new row is inflated without attaching, since the list
    // view adds the returned view itself.
    PickerItemDirectoryBinding binding = convertView == null
        ? PickerItemDirectoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        : PickerItemDirectoryBinding.bind(convertView);
    PhotoDirectory directory = directories.get(position);
    Glide.with(binding.ivDirCover).load(directory.getCoverPath()).into(binding.ivDirCover);
    binding.tvDirName.setText(directory.getName());
    // The count is formatted into the picker_image_count string using the size of the directory's
    // current photo list.
    binding.tvDirCount.setText(parent.getContext()
        .getString(R.string.picker_image_count, directory.getPhotos().size()));
    return binding.getRoot();
  }
}
