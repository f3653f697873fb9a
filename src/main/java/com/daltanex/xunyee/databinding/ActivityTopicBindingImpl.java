/*
 * Keeps the activity_topic views in sync with a TopicItem. setTopic stores the item, raises dirty
 * bit 0x1L, notifies observers and requests a rebind. executeBindings later reads the name and
 * view count from the item and formats them into the three TextViews. invalidateAll sets bit 0x2L
 * for a full refresh, and both bits are tested by one mask. mDirtyFlags is only read or written
 * under the object lock, so a setTopic that races with a binding pass is picked up by the next
 * pass.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.TopicItem;

public class ActivityTopicBindingImpl extends ActivityTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three views without expressions are found by id, at slots 4 to 6. Slots 1 to 3 hold
    // the TextViews with bound text, which mapBindings locates by their layout tags.
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots in all: root at 0, tagged TextViews at 1 to 3, id-only views at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.drake.brv.PageRefreshLayout) bindings[5]
        , (com.hjq.bar.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags that were used to find the bound TextViews are cleared once they are mapped.
    this.tvTopicName.setTag(null);
    this.tvTopicPost.setTag(null);
    this.tvTopicViews.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1L. The later check still passes, because 0x2L
        // alone matches the 0x3L mask.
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
        // 16 is the id this binding uses for the topic variable, and setTopic sends the same value
        // to notifyPropertyChanged. Any other id leaves mTopic unchanged and returns false.
        if (16 == variableId) {
            setTopic((com.daltanex.xunyee.model.TopicItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setTopic(@Nullable com.daltanex.xunyee.model.TopicItem Topic) {
    this.mTopic = Topic;
    synchronized(this) {
        // OR keeps a pending invalidateAll bit, so flags of 0x2L become 0x3L.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
      // The flags are copied and then cleared under the lock. A setTopic arriving after this point
      // sets 0x1L again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopicItem topic = mTopic;
    String tvTopicViewsText = null;
    String tvTopicPostText = null;
    String tvTopicNameText = null;
    int topicViews = 0;
    String topicName = null;

    // True for 0x1L, 0x2L or 0x3L, meaning after either setTopic or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
            // With a null topic the defaults stay: topicViews is 0 and topicName is null. Java
            // string concatenation then makes the name text "#null#".
            if (topic != null) {
                // read topic.views
                topicViews = topic.getViews();
                // read topic.name
                topicName = topic.getName();
            }

                // The int is concatenated in front of a fixed suffix; for example, 120 views gives
                // "120" followed by that suffix.
                tvTopicViewsText = topicViews + "\u6d4f\u89c8";
                tvTopicPostText = topicViews + "\u8ba8\u8bba";
                tvTopicNameText = "#" + topicName + "#";
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The same mask guards the writes, so the TextViews are only touched when something has
        // changed.
        TextViewBindingAdapter.setText(this.tvTopicName, tvTopicNameText);
        TextViewBindingAdapter.setText(this.tvTopicPost, tvTopicPostText);
        TextViewBindingAdapter.setText(this.tvTopicViews, tvTopicViewsText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topic
      flag 1 (0x2L): null
    flag mapping end*/
}
