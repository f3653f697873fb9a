/*
 * Holds a VipCenter and turns it into two texts on the VIP screen. setVipCenter stores the object,
 * sets flag 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the
 * lock, then reads isVip, vipExpireDate and vipMember. It builds the status and member-count
 * strings and writes them with TextViewBindingAdapter.setText. invalidateAll sets 0x2, and both
 * flags fall inside the 0x3 mask, so either path recomputes both texts.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Shows the VIP state and member count of the bound VipCenter; the two lists are filled by
 * VipActivity through BRV.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are not listed here; the constructor reads them as TextViews and later clears
    // their tags, so they are located by tag instead of by id.
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.open_san, 4);
    sViewsWithIds.put(R.id.iv_san, 5);
    sViewsWithIds.put(R.id.recycler_view_san_benefit, 6);
    sViewsWithIds.put(R.id.recycler_view_san_price, 7);
    sViewsWithIds.put(R.id.tv_benefit_buy, 8);
    sViewsWithIds.put(R.id.tv_vip_agreement, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 covers root slot 0, the two tagged TextViews and the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.hjq.bar.TitleBar) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags on the two text views that receive bound text, as is done for the root.
    this.tvBenefitOwnerCount.setTag(null);
    this.tvSanStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the null flag in the mapping. It lies outside 0x1 but inside the 0x3 mask, so a
        // full invalidate recomputes both texts even if no VipCenter was ever set.
        mDirtyFlags = 0x2L;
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
    // Id 18 routes to setVipCenter; any other id leaves state unchanged and returns false.
    if (18 == variableId) {
      // A non-null value that is not a VipCenter throws ClassCastException here, while null is
      // accepted.
      setVipCenter((com.daltanex.xunyee.model.VipCenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVipCenter(@Nullable com.daltanex.xunyee.model.VipCenter VipCenter) {
    this.mVipCenter = VipCenter;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property 18 are notified before the rebind is requested.
    notifyPropertyChanged(18);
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
      // Snapshots and clears the flags in one locked step, so a setter call during this pass sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so both texts come from the same object.
    com.daltanex.xunyee.model.VipCenter vipCenter = mVipCenter;
    boolean vipCenterIsVip = false;
    java.lang.String vipCenterVipExpireDate = null;
    long vipCenterVipMember = 0;
    java.lang.String sanStatusText = null;
    java.lang.String ownerCountText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null VipCenter, the defaults stay false, null and 0, which yields the not-opened
      // literal and a count text containing 0. With vipMember 120, the count text is the fixed
      // prefix, then "120", then the fixed suffix.
      if (vipCenter != null) {
        // read vipCenter.isVip
        vipCenterIsVip = vipCenter.isVip();
        // read vipCenter.vipExpireDate
        vipCenterVipExpireDate = vipCenter.getVipExpireDate();
        // read vipCenter.vipMember
        vipCenterVipMember = vipCenter.getVipMember();
      }
      // read vipCenter.isVip ? "有效期至 " + vipCenter.vipExpireDate : "未开通"
      sanStatusText = (vipCenterIsVip) ? (("有效期至 ") + (vipCenterVipExpireDate)) : ("未开通");
      // read "已有 " + vipCenter.vipMember + " 人开通"
      ownerCountText = (("已有 ") + (vipCenterVipMember)) + (" 人开通");
    }
    // Views are written only when a flag in 0x3 was set, so a pass with no relevant change leaves
    // the texts alone.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefitOwnerCount, ownerCountText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSanStatus, sanStatusText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vipCenter
      flag 1 (0x2L): null
  flag mapping end*/
}
