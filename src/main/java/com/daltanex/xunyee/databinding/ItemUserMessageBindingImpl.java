/*
 * Fills one user-message list row from the UserMessage held in mM. setM stores the model, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes those bits and, when either is set, copies the nickname, time, avatar, cover and VIP state
 * into the seven mapped views. The content line comes from a chain of tests on the message type.
 * Each extra bit (0x4, 0x10, then 0x80 or 0x40) records which branch is still open, so later steps
 * compute only what the chosen case needs. mDirtyFlags is the only mutable state shared between
 * the setters and the binding pass, and it is read and written under the instance lock.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUserMessageBindingImpl extends ItemUserMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1L, with every bit set. setM ORs in 0x1, invalidateAll replaces the value with
     * 0x2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemUserMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the row's seven tagged views into an array indexed by slot. sViewsWithIds is null,
        // so no view is located by its id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemUserMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the root ConstraintLayout, 1 the
        // avatar, 2 the nickname, 3 the VIP badge, 4 the content, 5 the date and 6 the cover. The
        // 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to locate each bound view.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.ivVip.setTag(null);
        this.ll.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are bound even if setM is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That has no
                // effect, because 0x2 passes the same 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending. executeBindings is the only place that sets
            // the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of another type fails at the cast.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.UserMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.daltanex.xunyee.model.UserMessage M) {
        this.mM = M;
        synchronized(this) {
            // OR keeps any invalidateAll bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock. A setM that arrives during this pass
            // marks them again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMFromNickname = null;
        boolean mMIsVip = false;
        boolean mMTypeLike0 = false;
        java.lang.CharSequence mMLastTime = null;
        java.lang.String mMFromAvatar = null;
        java.lang.String mMCover = null;
        int mMVipViewGONEVISIBLE = 0;
        com.daltanex.xunyee.model.UserMessage m = mM;
        boolean mTypeFavorite1 = false;
        boolean mMTypeComment0 = false;
        int mMType = 0;
        java.lang.String commentMMContent = null;
        java.lang.String mMTypeComment0CommentCommentMMContent = null;
        java.lang.String mMTypeFavorite1FavoriteM = null;
        java.lang.String mMTypeLike0LikeM = null;
        java.lang.String setM = null;
        java.lang.String mMTypeFavorite1 = null;
        java.lang.String mMTypeComment0Comment = null;
        java.lang.String mMContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: strings null, isVip false and
                // type 0. The badge is therefore hidden, and the type chain falls through to its
                // final reply branch.
                if (m != null) {
                    // read m.fromNickname
                    mMFromNickname = m.getFromNickname();
                    // read m.isVip
                    mMIsVip = m.isVip();
                    // read m.lastTime
                    mMLastTime = m.getLastTime();
                    // read m.cover
                    mMCover = m.getCover();
                    // read m.type
                    mMType = m.getType();
                    // read m.fromAvatar
                    mMFromAvatar = m.getFromAvatar();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMIsVip) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read m.isVip ? View.VISIBLE : View.GONE
                mMVipViewGONEVISIBLE = ((mMIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read m.type == 1
                mMTypeLike0 = (mMType) == (1);
            // Type 1 ends the chain here with the first fixed text. Any other type sets 0x4 so
            // that the type-2 test below runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMTypeLike0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.type == 1 ? "赞了你的帖子" : null
                mMTypeLike0LikeM = ((mMTypeLike0) ? ("赞了你的帖子") : (null));
        }
        // Runs only when the type was not 1, and reads the type from m again.
        if((dirtyFlags & 0x4L) != 0) {



                if (m != null) {
                    // read m.type
                    mMType = m.getType();
                }


                // read m.type == 2
                mTypeFavorite1 = (mMType) == (2);
            // Type 2 ends the chain with the second fixed text. Any other type sets 0x10 so that
            // the type-3 test runs.
            if((dirtyFlags & 0x4L) != 0) {
                if(mTypeFavorite1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read m.type == 2 ? "收藏了你的帖子" : null
                mMTypeFavorite1FavoriteM = ((mTypeFavorite1) ? ("收藏了你的帖子") : (null));
        }
        // Reached only for types other than 1 and 2. Type 3 sets 0x80, which selects the comment
        // prefix; every other type sets 0x40, which selects the reply prefix.
        if((dirtyFlags & 0x10L) != 0) {


                // read m.type == 3
                mMTypeComment0 = (mMType) == (3);
            if((dirtyFlags & 0x10L) != 0) {
                if(mMTypeComment0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The content is read only after a prefix branch is chosen; 0xc0 is the union of 0x80 and
        // 0x40.
        if((dirtyFlags & 0xc0L) != 0) {



                if (m != null) {
                    // read m.content
                    commentMMContent = m.getContent();
                }
            if((dirtyFlags & 0x80L) != 0) {



                        // read ("评论:") + (m.content)
                        mMTypeComment0CommentCommentMMContent = ("评论:") + (commentMMContent);
            }
            if((dirtyFlags & 0x40L) != 0) {



                        // read ("回复:") + (m.content)
                        mMTypeComment0Comment = ("回复:") + (commentMMContent);
            }
        }

        // Results are folded back from the innermost test outward. Example: type 3 with content x
        // sets 0x4, 0x10 and 0x80, so this step yields the comment prefix plus x. The next step
        // passes it on because the type is not 2, and the step after passes it on again because
        // the type is not 1.
        if ((dirtyFlags & 0x10L) != 0) {

                // read m.type == 3 ? "评论:" + m.content : "回复:" + m.content
                mMTypeFavorite1 = ((mMTypeComment0) ? (mMTypeComment0CommentCommentMMContent) : (mMTypeComment0Comment));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read m.type == 2 ? "收藏了你的帖子" : (m.type == 3 ? ... )
                setM = ((mTypeFavorite1) ? (mMTypeFavorite1FavoriteM) : (mMTypeFavorite1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read m.type == 1 ? "赞了你的帖子" : (m.type == 2 ? ... )
                mMContent = ((mMTypeLike0) ? (mMTypeLike0LikeM) : (setM));
        }
        // Views are written only when bit 0x1 or 0x2 was set. The avatar goes to loadImageCircle
        // and the cover to loadImageWithHolder, and the badge is VISIBLE for a VIP sender and GONE
        // otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mMFromAvatar, null);
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageWithHolder(this.ivCover, mMCover, null, 8, null);
            this.ivVip.setVisibility(mMVipViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mMContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, mMLastTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mMFromNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
