/*
 * Hosts the photo picker: sets up a toolbar with an up arrow and title, then places the picker
 * fragment in the container, passing along the intent extras built by PhotoPicker's builder. The
 * up arrow finishes the activity.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.databinding.PickerActivityPhotoPickerBinding;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.fragment.PhotoPickerFragment;

/**
 * 选图页：标题栏加选图 Fragment，选项来自 PhotoPicker.builder().
 */
public class PhotoPickerActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PickerActivityPhotoPickerBinding binding =
        PickerActivityPhotoPickerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.picker_title);
    // Only on first creation; after recreation the fragment manager restores the existing
    // fragment, and replacing it again would discard that fragment's state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, PhotoPickerFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
