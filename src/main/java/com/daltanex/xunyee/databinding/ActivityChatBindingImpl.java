/*
 * Binds a ChatModel to the chat screen. The send button's enabled state and icon follow
 * isSendEnable(), and the message box shows getInput(). Text typed into the box is written back to
 * the model through setInput. Changes are kept as bits in mDirtyFlags: 0x1 means the model
 * changed, and 0x2 means everything must be redone. executeBindings takes and clears those bits
 * under the lock, then pushes values to the views. The text watcher is attached only on a 0x2
 * pass, which the constructor starts through invalidateAll.
 */
package com.daltanex.xunyee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.ChatModel;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener that copies the box's current text into the bound model. If no model is
     * set, the typed text is simply dropped and nothing is stored.
     */
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         Inverse of chatModel.input
            //         is chatModel.setInput((java.lang.String) callbackArg_0)
            String chatModelInputGet = TextViewBindingAdapter.getTextString(etMessage);
            // chatModel != null
            boolean chatModelJavaLangObjectNull = false;
            // chatModel
            ChatModel chatModel = mChatModel;

            chatModelJavaLangObjectNull = (chatModel) != (null);
            if (chatModelJavaLangObjectNull) {
                chatModel.setInput(((java.lang.String) (chatModelInputGet)));
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0, 1 and 2 are
        // the root, the message box and the send button; they are not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_input, 6);
    }

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One local field slot (index 0) is reserved for the ChatModel registered in setChatModel.
        // The casts must follow the superclass parameter order, for example bindings[2] as the
        // send button ImageView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (EditText) bindings[1]
                , (LinearLayoutCompat) bindings[6]
                , (RecyclerView) bindings[5]
                , (PageRefreshLayout) bindings[4]
                , (LinearLayoutCompat) bindings[0]
                , (TitleBar) bindings[3]
                );
        this.btnSend.setTag(null);
        this.etMessage.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x2, which fills the views and also attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 already covers every update: for example 0x2
                // & 0x3 is 0x2, which is nonzero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id for chatModel, the same id passed to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (3 == variableId) {
            setChatModel((ChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatModel(@Nullable ChatModel ChatModel) {
        // Registers the model in local field slot 0. Its change notifications then arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ChatModel);
        this.mChatModel = ChatModel;
        synchronized(this) {
            // ORs the bit in so that a pending 0x2 full invalidation is kept rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatModel((ChatModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatModel(ChatModel ChatModel, int fieldId) {
        // field 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means an update that arrives
            // during the bind sets fresh bits. That update then causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // chatModelInput
        String chatModelInput = null;
        // androidxAppCompatResourcesGetDrawableBtnSendContextChatModelSendEnableDrawableIcPaperPlaneSDrawableIcPaperPlaneN
        Drawable androidxAppCompatResourcesGetDrawableBtnSendContextChatModelSendEnableDrawableIcPaperPlaneSDrawableIcPaperPlaneN = null;
        // chatModelSendEnable
        boolean chatModelSendEnable = false;
        // chatModel
        ChatModel chatModel = mChatModel;
        // chatModel != null
        boolean chatModelJavaLangObjectNull = false;

        // The 0x3 mask matches either a model change or a full invalidation. With a null model,
        // input stays null and sendEnable stays false, so the box is cleared and the button is
        // disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                chatModelJavaLangObjectNull = (chatModel) != (null);
                if (chatModelJavaLangObjectNull) {
                    chatModelInput = chatModel.getInput();
                    chatModelSendEnable = chatModel.isSendEnable();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (chatModelSendEnable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // For example, isSendEnable() true picks ic_paper_plane_s and false picks
                // ic_paper_plane_n. The drawable is loaded with the send button's own context.
                androidxAppCompatResourcesGetDrawableBtnSendContextChatModelSendEnableDrawableIcPaperPlaneSDrawableIcPaperPlaneN = AppCompatResources.getDrawable(this.btnSend.getContext(), chatModelSendEnable ? R.drawable.ic_paper_plane_s : R.drawable.ic_paper_plane_n);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSend.setEnabled(chatModelSendEnable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSend, androidxAppCompatResourcesGetDrawableBtnSendContextChatModelSendEnableDrawableIcPaperPlaneSDrawableIcPaperPlaneN);
            TextViewBindingAdapter.setText(this.etMessage, chatModelInput);
        }
        // Only the 0x2 pass attaches the watcher, so a model change alone does not attach it
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
        }
    }
}
