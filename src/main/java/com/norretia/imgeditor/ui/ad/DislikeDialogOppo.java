/*
 * Shows an ad SDK's dislike dialog with custom UI: the filter words from DislikeInfo fill a
 * tappable list, and an optional personalization prompt appears as a text row. Tapping a reason
 * dismisses the dialog first, then passes that FilterWord to the registered callback; tapping the
 * prompt passes it on without dismissing. Both callbacks are optional and are read at click time,
 * so they can be set before or after the dialog is shown.
 */
package com.norretia.imgeditor.ui.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bykv.vk.openvk.DislikeInfo;
import com.bykv.vk.openvk.FilterWord;
import com.bykv.vk.openvk.PersonalizationPrompt;
import com.bykv.vk.openvk.TTDislikeDialogAbstract;
import com.norretia.imgeditor.databinding.DlgDislikeCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 穿山甲自定义dislike弹窗
 */
public class DislikeDialogOppo extends TTDislikeDialogAbstract {

    private final List<FilterWord> mList;
    private final PersonalizationPrompt mPersonalizationPrompt;
    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;

    public DislikeDialogOppo(Context context, DislikeInfo dislikeInfo) {
        super(context);
        // Kept as given; the list click handler indexes it by position, so it must keep the same
        // order as the names shown.
        mList = dislikeInfo.getFilterWords();
        mPersonalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgDislikeCustomBinding binding = DlgDislikeCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        //不感兴趣的原因列表
        List<String> names = new ArrayList<>();
        for (FilterWord word : mList) {
            names.add(word.getName());
        }
        // Names are copied in the same order as mList, so a clicked position maps back to the
        // matching FilterWord.
        binding.lvDislikeCustom.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        binding.lvDislikeCustom.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed before the callback runs, so the dialog closes even when no callback is
            // set.
            dismiss();
            if (mOnDislikeItemClick != null) {
                mOnDislikeItemClick.onItemClick(mList.get(position));
            }
        });

        //个性化推荐入口
        if (mPersonalizationPrompt == null) {
            // With no prompt the row is hidden and no click handler is attached.
            binding.tvPersonalizePrompt.setVisibility(View.GONE);
            return;
        }
        binding.tvPersonalizePrompt.setText(mPersonalizationPrompt.getName());
        binding.tvPersonalizePrompt.setOnClickListener(v -> {
            if (mOnPersonalizationPromptClick != null) {
                mOnPersonalizationPromptClick.onClick(mPersonalizationPrompt);
            }
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
