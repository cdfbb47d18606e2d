/*
 * At construction the dialog inflates its layout, binds views and strings, makes its window
 * full-width, and fills in the store name and address, adding the distance from the device
 * location returned by AppUtil when one is available. Cancel dismisses the dialog and calls the
 * cancel listener. Confirm dismisses it, tries to phone the consult number, falls back to the
 * dialer, then calls the confirm listener. Listeners are set afterwards through chainable setters.
 */
package yf.o2o.customer.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.util.AppUtil;

/**
 * 处方药如何购买提示
 */
public class PreDrugGuideDialog extends Dialog {

    /**
     * Package-private so the generated binder can assign it directly; the same holds for the other
     * bound fields.
     */
    @BindView(R.id.tv_pre_drug_store)
    TextView tv_pre_drug_store;

    @BindView(R.id.tv_pre_drug_addr)
    TextView tv_pre_drug_addr;

    @BindString(R.string.consult_tell)
    String str_consult_tell;

    @BindString(R.string.pro_pre_drug_guide_store)
    String str_pro_pre_drug_guide_store;

    @BindString(R.string.pro_pre_drug_guide_addr)
    String str_pro_pre_drug_guide_addr;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @Optional
    @OnClick({R.id.ll_confirm, R.id.tv_cancel})
    public void innerListener(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The dialog closes before the caller's listener runs.
                dismiss();
                if (null != cancelListener)
                    cancelListener.onClick(view);
                break;

            case R.id.ll_confirm:
                dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // The bound consult string is used as the phone number as is.
                intent.setData(Uri.parse("tel:" + str_consult_tell));
                try {
                    // ACTION_CALL places the call directly and throws SecurityException when the
                    // CALL_PHONE permission is not granted.
                    getContext().startActivity(intent);
                } catch (SecurityException e) {
                    // Without the permission, open the dialer with the number filled in instead.
                    intent.setAction(Intent.ACTION_DIAL);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the call, the failure is only logged and the confirm
                    // listener below still runs.
                    Timber.e(e, "start call failed");
                }
                if (null != confirmListener)
                    confirmListener.onClick(view);
                break;

        }
    }

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public PreDrugGuideDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    public PreDrugGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_pre_drug_guide);
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        // Runs after ButterKnife.bind because it writes bound views and formats with bound
        // strings; the texts are fixed at construction.
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        O2oHealthAppsUserLocateModel userLocateModel = AppUtil.getStoreInfo();
        BDLocation bdLocation = AppUtil.getBDLocation(getContext());


        // Without store info, both text views keep whatever the layout gives them.
        if (null != userLocateModel) {
            if (null != bdLocation) {
                double distance = DistanceUtil.getDistance(
                        new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()),
                        new LatLng(userLocateModel.getLatitude(), userLocateModel.getLongitude())
                );
                // The distance is in metres and at least 100, so it never shows below 0.1 km: 40 m
                // becomes 100 and prints as 0.1, and 2360 m prints as 2.4.
                distance = distance < 100 ? 100 : distance;

                // String.format uses the default locale, so the decimal separator may be a comma.
                final String localt = String.format("%.1f", distance / 1000);
                Timber.d("最近的门店离您：" + localt + "km");

                // The address format string receives the kilometre text as its only argument and
                // is appended to the store address.
                String addrFormat = userLocateModel.getStoreAddress() +
                        String.format(str_pro_pre_drug_guide_addr, localt);
                tv_pre_drug_addr.setText(addrFormat);
            } else {
                tv_pre_drug_addr.setText(userLocateModel.getStoreAddress());
            }


            String store = String.format(str_pro_pre_drug_guide_store, userLocateModel.getStoreName());
            tv_pre_drug_store.setText(store);
        }


    }

    /**
     * Returns this so the setters can be chained; listeners default to null and are then skipped.
     */
    public PreDrugGuideDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public PreDrugGuideDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }
}
