/*
 * Keeps four header views in step with four values: an ImageView fed the avatar string, and three
 * TextViews for the name, the brand count and the new brand count. The view in slot 5, the
 * RecyclerView, is handed to the parent type. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears those bits in one locked step and rewrites only the views whose mask
 * matches. Bit 0x10 means a full refresh and sits in every mask, so invalidateAll makes the next
 * pass write all four views.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Each of the four header variables has its own dirty bit, so setting one rewrites only the view
 * that shows it.
 */
public class FragmentBrandDialogBindingImpl extends FragmentBrandDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 4 are the root and the four bound views found by tag, and slot 5 is the view with
    // id recycler_view, which is why mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FragmentBrandDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentBrandDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Records this binding on the root view so a later bind on that view returns it.
    setRootTag(root);
    // Queues the first pass; without it the four views keep their layout defaults until a setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x10 alone already matches every mask in executeBindings.
        mDirtyFlags = 0x10L;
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
    if (2 == variableId) {
      // The cast unboxes, so a null or non-Integer value throws here instead of making the method
      // return false.
      setBrandCount((int) variable);
    }
    else if (12 == variableId) {
      setNewBrandCount((int) variable);
    }
    else if (14 == variableId) {
      setPersonAvatar((java.lang.String) variable);
    }
    else if (15 == variableId) {
      setPersonName((java.lang.String) variable);
    }
    else {
      // An unrecognised id changes nothing and reports false to the caller.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks only bit 0x1; the label text is built on the next pass, not here.
   */
  public void setBrandCount(int BrandCount) {
    this.mBrandCount = BrandCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setNewBrandCount(int NewBrandCount) {
    this.mNewBrandCount = NewBrandCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  public void setPersonAvatar(@Nullable java.lang.String PersonAvatar) {
    this.mPersonAvatar = PersonAvatar;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public void setPersonName(@Nullable java.lang.String PersonName) {
    this.mPersonName = PersonName;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setter that runs after this point leaves
      // its bit set for another pass instead of being lost.
      mDirtyFlags = 0;
    }
    int brandCount = mBrandCount;
    int newBrandCount = mNewBrandCount;
    java.lang.String personAvatar = mPersonAvatar;
    java.lang.String personName = mPersonName;
    java.lang.String brandCountText = null;
    java.lang.String newBrandCountText = null;

    // Example: setBrandCount(3) alone leaves 0x1, so this test passes and gives "共 3 个品牌". Tested
    // against 0x12, 0x14 and 0x18, the value 0x1 gives zero, so the other three views are left as
    // they are.
    if ((dirtyFlags & 0x11L) != 0) {
      // read "共 " + brandCount + " 个品牌"
      brandCountText = (("共 ") + (brandCount)) + (" 个品牌");
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // read newBrandCount + " 个上新"
      newBrandCountText = (newBrandCount) + (" 个上新");
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The avatar string is passed on unchanged, null included, with null as the third argument.
      com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.mboundView1, personAvatar, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personName);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, brandCountText);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newBrandCountText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): brandCount
      flag 1 (0x2L): newBrandCount
      flag 2 (0x4L): personAvatar
      flag 3 (0x8L): personName
      flag 4 (0x10L): null
  flag mapping end*/
}
