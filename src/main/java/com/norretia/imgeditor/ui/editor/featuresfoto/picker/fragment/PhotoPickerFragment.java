/*
 * Lists media-store photos by directory in a three-column grid, and a popup anchored to the folder
 * label switches the directory on show. Taps toggle paths in the selected list that this fragment
 * shares with the adapter, and a camera shot joins through the same onPhotoClick path. When the
 * selection size reaches the max count from the arguments, openEditor hands the paths to
 * EditImageActivity and finishes the host activity. ImageCaptureManager keeps its photo path
 * across recreation through onSaveInstanceState and onViewCreated.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norretia.imgeditor.base.SuperFragment;
import com.norretia.imgeditor.databinding.PickerFragmentPhotoPickerBinding;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.PhotoPicker;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.adapter.PhotoGridAdapter;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.adapter.PopupDirectoryListAdapter;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.entity.PhotoDirectory;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.utils.ImageCaptureManager;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.utils.MediaStoreHelper;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.utils.PermissionsUtils;
import com.norretia.imgeditor.ui.main.activity.EditImageActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图：按目录显示媒体库中的照片；选满张数后打开编辑页并关闭选图页.
 */
public class PhotoPickerFragment extends SuperFragment
    implements PhotoGridAdapter.OnPhotoClickListener {

  private static final int COLUMN_NUMBER = 3;

  private PickerFragmentPhotoPickerBinding binding;
  /**
   * The same list instance is given to PhotoGridAdapter, so changes made here are what the grid
   * shows after notifyDataSetChanged.
   */
  private final ArrayList<String> selected = new ArrayList<>();
  private List<PhotoDirectory> directories;
  private PhotoGridAdapter photoAdapter;
  private ListPopupWindow listPopupWindow;
  private ImageCaptureManager captureManager;
  private int maxCount;

  public static PhotoPickerFragment newInstance(Bundle args) {
    PhotoPickerFragment fragment = new PhotoPickerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = PickerFragmentPhotoPickerBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = requireArguments();
    // The selection completes only when its size equals this value exactly.
    maxCount = args.getInt(PhotoPicker.EXTRA_MAX_COUNT);
    // The manager is rebuilt only when the fragment is recreated, so a camera result that arrives
    // after recreation can still find the photo path.
    if (savedInstanceState != null) {
      captureManager = new ImageCaptureManager(requireContext());
      captureManager.onRestoreInstanceState(savedInstanceState);
    }
    directories = MediaStoreHelper.getPhotoDirs(requireContext());

    photoAdapter = new PhotoGridAdapter(selected, args.getBoolean(PhotoPicker.EXTRA_SHOW_CAMERA),
        this);
    binding.rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), COLUMN_NUMBER));
    binding.rvPhotos.setAdapter(photoAdapter);
    // Needs getPhotoDirs to return at least one directory; with an empty list, index 0 throws.
    showDirectory(0);

    listPopupWindow = new ListPopupWindow(requireContext());
    listPopupWindow.setAnchorView(binding.wrapFolder);
    listPopupWindow.setAdapter(new PopupDirectoryListAdapter(directories));
    listPopupWindow.setModal(true);
    // The position indexes the same directories list that the popup adapter was built from.
    listPopupWindow.setOnItemClickListener((parent, v, position, id) -> {
      listPopupWindow.dismiss();
      showDirectory(position);
    });
    binding.wrapFolder.setOnClickListener(v -> {
      if (listPopupWindow.isShowing()) {
        listPopupWindow.dismiss();
      } else {
        listPopupWindow.show();
      }
    });
  }

  /**
   * Only the grid content changes; the selected list is separate, so picks made in other
   * directories are kept.
   */
  private void showDirectory(int index) {
    PhotoDirectory directory = directories.get(index);
    binding.folder.setText(directory.getName());
    photoAdapter.setPhotos(directory.getPhotos());
  }

  /** 点按照片：选中或取消；选满即完成. */
  @Override
  public void onPhotoClick(String path) {
    // remove returns true when the path was already selected, which makes a tap a toggle: with
    // [a], tapping a leaves [], and then tapping b gives [b].
    if (!selected.remove(path)) {
      selected.add(path);
    }
    // With maxCount 3, the third distinct pick opens the editor directly and skips the grid
    // refresh.
    if (selected.size() == maxCount) {
      openEditor();
    } else {
      photoAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onCameraClick() {
    if (!PermissionsUtils.checkCameraPermission(requireActivity())) {
      return;
    }
    // A new manager is made for each shot, so the recorded path belongs to this capture.
    captureManager = new ImageCaptureManager(requireContext());
    try {
      startActivityForResult(captureManager.dispatchTakePictureIntent(),
          ImageCaptureManager.REQUEST_TAKE_PHOTO);
    } catch (IOException | ActivityNotFoundException e) {
      e.printStackTrace();
      showShortToast("无法打开相机");
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Null until the camera has been used or state has been restored, so there is then nothing to
    // save.
    if (captureManager != null) {
      captureManager.onSaveInstanceState(outState);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // A successful shot is first added to the media store and then counted as a tap, so it can
    // complete the selection; all other results go to super.
    if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
      captureManager.galleryAddPic();
      onPhotoClick(captureManager.getCurrentPhotoPath());
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /** 把选中的照片交给编辑页：一张时是路径，多张时是路径列表. */
  private void openEditor() {
    Intent intent = new Intent(getActivity(), EditImageActivity.class);
    // The same key carries a single path string for one photo, or a list of paths otherwise.
    if (maxCount == 1) {
      intent.putExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected.get(0));
    } else {
      intent.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected);
    }
    startActivity(intent);
    // Finishing the host means pressing back in the editor does not return to the picker.
    requireActivity().finish();
  }
}
