/*
 * Concrete binding that copies a wallpaper tag option into its TextView: the name becomes the
 * text, and the selected flag picks one of two background drawables and one of two text colours.
 * setM and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the lock, clears them, and redraws the view when either the model bit 0x1
 * or the refresh-all bit 0x2 was set.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

public class ItemWallpaperTagBindingImpl extends ItemWallpaperTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set so a binding is pending from construction; bit 0x1 marks a new model
   * and 0x2 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ItemWallpaperTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough because the root TextView is the only mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemWallpaperTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Clears the tag the layout used to locate this view, so it does not stay on the TextView.
    this.tvTag.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to fill the view even if setM is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.WallpaperTagOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.daltanex.xunyee.model.WallpaperTagOption M) {
    this.mM = M;
    synchronized(this) {
      // Set under the same lock executeBindings uses, so a change that arrives during a bind is
      // kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so later changes inside the model never trigger a
    // rebind; callers must call setM again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear the flags together; changes made after this set fresh bits and schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMName = null;
    com.daltanex.xunyee.model.WallpaperTagOption m = mM;
    int tvTagTextColor = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxMMSelected = false;
    android.graphics.drawable.Drawable tvTagAndroidDrawableTvTagAndroidDrawableMSelectedTvTa = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the name stays null and selected stays false, so the view shows empty
      // text, the unselected drawable and the primary_text colour.
      if (m != null) {
        // read M.name
        mMName = m.getName();
        // read M.selected
        androidxDatabindingViewDataBindingSafeUnboxMMSelected = m.isSelected();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxMMSelected) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }


      // read AppCompatResources.getDrawable(tvTag.getContext(), M.selected ? R.drawable.shape_wallpaper_tag_selected : R.drawable.shape_wallpaper_tag)
      tvTagAndroidDrawableTvTagAndroidDrawableMSelectedTvTa = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTag.getContext(), androidxDatabindingViewDataBindingSafeUnboxMMSelected ? R.drawable.shape_wallpaper_tag_selected : R.drawable.shape_wallpaper_tag);
      // read M.selected ? @color/accent : @color/primary_text
      tvTagTextColor = getColorFromResource(tvTag, androidxDatabindingViewDataBindingSafeUnboxMMSelected ? R.color.accent : R.color.primary_text);
    }
    // Example: selected true gives shape_wallpaper_tag_selected with the accent colour, while
    // false gives shape_wallpaper_tag with primary_text.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTag, tvTagAndroidDrawableTvTagAndroidDrawableMSelectedTvTa);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, mMName);
      this.tvTag.setTextColor(tvTagTextColor);
    }
  }
}
