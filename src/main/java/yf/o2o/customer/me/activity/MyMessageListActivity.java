/*
 * Lists the user's messages. The user can open one, mark all as read, or switch into an edit mode
 * to delete selected ones. Prompt screens cover the loading, empty and failed states.
 * MeMessageListPresenter loads data and performs updates, then reports back through the
 * IMeMessageListView methods such as showData, showUpdateData and netFail. Each update carries a
 * type code: "2" marks messages read, and the adapter applies it in place. "3" deletes, after
 * which the list is requested again with the same arguments as the first load.
 */
package yf.o2o.customer.me.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.app.presenter.JumpLogicPresenter;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.bean.MeMessage;
import yf.o2o.customer.me.adapter.MeMessageListAdapter;
import yf.o2o.customer.me.iview.IMeMessageListView;
import yf.o2o.customer.me.presenter.MeMessageListPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

/**
 * 我的消息
 */

public class MyMessageListActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, IMeMessageListView {
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.lv_msgs)
    ListView lv_msgs;
    @BindView(R.id.cb_read_all)
    CheckBox cb_read_all;
    @BindView(R.id.bt_delete)
    Button bt_delete;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;
    @BindDrawable(R.drawable.ic_prompt_msg)
    Drawable drawable_ic_prompt_msg;
    @BindString(R.string.edit)
    String str_edit;
    @BindString(R.string.finish)
    String str_finish;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_message_txt)
    String str_prompt_message_txt;
    private MeMessageListAdapter listAdapter;
    /**
     * Passed to the adapter in init. The item click, delete and select-all handlers all read this
     * field.
     */
    private List<MeMessage> messages = new ArrayList<>();
    private MeMessageListPresenter meMessageListPresenter;
    /**
     * 跳转逻辑处理
     */
    private JumpLogicPresenter jumpLogicPresenter;

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions at or beyond the list size are ignored. Otherwise the message's redirect
            // type and content drive navigation, and its code is sent with type 2 to mark it read.
            if (position < messages.size()) {
                // 跳转逻辑  && 修改消息已读
                MeMessage msg = messages.get(position);
                String redirectType = msg.getRedirectType();
                String redirectContent = msg.getRedirectContent();
                jumpLogicPresenter.jumpTo(redirectType, redirectContent);

                // Capacity 1, because only the tapped message is updated.
                ArrayList<String> msgList = new ArrayList<>(1);
                msgList.add(msg.getMsgCode());

                meMessageListPresenter.updateMessageData(msgList, Integer.valueOf("2"));
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_message_list);

        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The prompt is attached to the window's decor view before the first load can call
        // showLoading on it.
        prompt.create(getWindow().getDecorView());
        showTitleBar();
        // The presenters are created before the load request below, since that request reports
        // back through this view.
        meMessageListPresenter = new MeMessageListPresenter(context, this);
        jumpLogicPresenter = new JumpLogicPresenter(this);
        lv_msgs.setAdapter(listAdapter = new MeMessageListAdapter(context, messages));
        lv_msgs.setOnItemClickListener(itemClickListener);
        cb_read_all.setOnCheckedChangeListener(this);

        // First load. The edit bar stays hidden until the user taps the right title text.
        meMessageListPresenter.getMeMessageList(0, false);
        ll_edit.setVisibility(View.GONE);
    }


    /**
     * 顶部标题
     */
    private void showTitleBar() {
        // The right text starts empty. Only showData sets it to str_edit when there are messages,
        // and that is what makes the edit toggle reachable.
        baseTitleBar.showBack(this).showRightTxt("");
        baseTitleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 编辑 ｜ 完成
                TextView rightText = (TextView) v;
                CharSequence text = rightText.getText();
                // Example: if the text equals str_edit, it becomes str_finish and edit mode turns
                // on. Any other text, including str_finish, switches back to str_edit with edit
                // mode off.
                if (text.equals(str_edit)) {
                    // 变完成 && 显示编辑控件
                    rightText.setText(str_finish);
                    showEdit(true);
                } else {
                    // 变编辑 && 隐藏编辑空间
                    rightText.setText(str_edit);
                    showEdit(false);
                }
            }
        });
    }

    /**
     * 是否编辑模式
     *
     * @param isShowEdit true or false
     */
    private void showEdit(boolean isShowEdit) {
        // The adapter is told first so its rows follow the mode. Then the edit bar is shown or
        // hidden to match.
        listAdapter.setEditMode(isShowEdit);
        if (isShowEdit) {
            ll_edit.setVisibility(View.VISIBLE);
        } else {
            ll_edit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bt_delete)
    void click(View view) {
        // Only bt_delete is routed here; any other ID falls through with no action.
        switch (view.getId()) {
            case R.id.bt_delete:
                doDelete();
                break;
            default:
                break;
        }
    }

    /**
     * 删除选择的消息
     */
    private void doDelete() {
        // With no messages there is nothing to delete, and no toast is shown.
        if (messages == null || messages.isEmpty()) {
            return;
        }

        ArrayList<String> msgCodeList = new ArrayList<>();
        // Collects the codes of items marked selected. For example, with three messages and two
        // selected, a list of two codes is sent with type 3.
        for (MeMessage item : messages) {
            if (item.getSelected()) {
                msgCodeList.add(item.getMsgCode());
            }
        }
        if (msgCodeList.isEmpty()) {
            // The toast asks the user to choose messages to delete when none are selected.
            ToastUtils.showToast(this, "请选择待删除的消息");
        } else {
            meMessageListPresenter.updateMessageData(msgCodeList, Integer.valueOf("3"));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //全选|全不选
        if (messages == null || messages.isEmpty()) {
            return;
        }

        // Every item's selected flag follows the box state, and the adapter is redrawn. Only when
        // checking does the code list go to the presenter as a type 2 read update, so unchecking
        // just clears selections.
        ArrayList<String> msgCodeList = new ArrayList<>(messages.size());
        for (MeMessage item : messages) {
            msgCodeList.add(item.getMsgCode());
            item.setSelected(isChecked);
            if (isChecked) {
                msgCodeList.add(item.getMsgCode());
            }
        }
        listAdapter.notifyDataSetChanged();

        if (isChecked) {
            meMessageListPresenter.updateMessageData(msgCodeList, Integer.valueOf("2"));
        }

    }


    @Override
    public void reLoad() {
        // Passes 1 here, whereas the first load and the reload after deletes pass 0.
        meMessageListPresenter.getMeMessageList(1, false);
    }

    @Override
    public void showLoading() {
        prompt.showLoading().show();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading().hide();
    }

    @Override
    public void showGetDataFail() {
        // The right title text is blanked on failure and empty states; only showData restores it.
        baseTitleBar.showRightTxt("");
        prompt.create(getWindow().getDecorView())
                .setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .setImage(drawable_ic_prompt_net).show();
        // Tapping the prompt retries. Unlike the listener in netFail, this one does not hide the
        // prompt itself.
        prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
            }
        });
    }

    @Override
    public void showGetDataSuccess() {

    }

    @Override
    public void showEmpty() {
        baseTitleBar.showRightTxt("");
        prompt.create(getWindow().getDecorView())
                .hideLoading()
                .setText(str_prompt_message_txt)
                .setImage(drawable_ic_prompt_msg).show();
    }

    @Override
    public void showFail(String msg) {
        // The message text is ignored, so any failure shows the same network prompt as netFail.
        netFail();
    }

    @Override
    public void netFail() {
        baseTitleBar.showRightTxt("");
        prompt.hideLoading()
                .setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .setImage(drawable_ic_prompt_net).show();

        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
                prompt.hide();
            }
        });
    }

    @Override
    public void showData(List<MeMessage> messages) {
        // A null or empty result shows the empty prompt and leaves the adapter's data as it was.
        if (messages == null || messages.isEmpty()) {
            showEmpty();
        } else {
            baseTitleBar.showRightTxt(str_edit);
            listAdapter.setObjects(messages);
        }
    }

    @Override
    public void showUpdateData(List<String> msgCodeList, String type, boolean isSuccess) {
        // A failed update changes nothing on screen.
        if (isSuccess) {
            // Type "2" updates rows in place without a reload. Any other type, such as the "3"
            // sent by doDelete, triggers a fresh load.
            if ("2".equals(type)) {
                // 已读 更新状态
                listAdapter.updateStatus(msgCodeList, type);
            } else {
                // 删除 刷新
                meMessageListPresenter.getMeMessageList(0, false);
            }
        }
    }
}
