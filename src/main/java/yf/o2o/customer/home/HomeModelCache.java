/*
 * Keeps home screen data in static fields shared across the whole app, each paired with a flag
 * that is set when its getter first returns. The location and address getters read from AppUtil on
 * that first call rather than holding a stored value. Setters store a value without touching its
 * flag, and clear() resets every flag and drops all stored data together.
 */
package yf.o2o.customer.home;

import com.baidu.location.BDLocation;
import com.jalnedex.o2o.health.api.model.home.O2oHealthAppsHomeFocusFigureConfigModel;
import com.jalnedex.o2o.health.api.model.home.O2oHealthAppsHomeHealthyChoiceModel;
import com.jalnedex.o2o.health.api.model.home.O2oHealthAppsHomeQuickLookForMedicineModel;
import com.jalnedex.o2o.health.api.model.home.O2oHealthAppsHomeTimedSpecialsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.App;
import yf.o2o.customer.util.AppUtil;

/**
 * Home page data cache; each getter hands out its value only once until {@link #clear()}.
 */
public class HomeModelCache {

    /**
     * All state is static, so the class is never instantiated.
     */
    private HomeModelCache() {
    }

    /**
     * Each flag records that its getter has already returned; bdLocation and storeLoc guard the
     * AppUtil reads rather than stored fields.
     */
    private static boolean bdLocation = false;
    private static boolean storeLoc = false;
    private static boolean focusImage = false;
    private static boolean quickLook = false;
    private static boolean timeSpecials = false;
    private static boolean healthyChoice = false;

    private static List<O2oHealthAppsHomeFocusFigureConfigModel> focusImageModels;
    private static List<O2oHealthAppsHomeQuickLookForMedicineModel> quickLookModels;
    private static O2oHealthAppsHomeTimedSpecialsModel timedSpecialsModel;
    private static List<O2oHealthAppsHomeHealthyChoiceModel> healthyChoiceModels;


    /**
     * The first call reads the location through AppUtil with the App.app context; later calls
     * return null without reading.
     */
    public synchronized static BDLocation getBDlocationCache() {
        if (!bdLocation) {
            bdLocation = true;
            return AppUtil.getBDLocation(App.app);
        }
        return null;
    }

    /**
     * Guarded by the storeLoc flag; the first call reads the saved addresses through AppUtil,
     * later calls get null.
     */
    public synchronized static List<O2oHealthVipCustomerAddrModel> getMyAddrs() {
        if (!storeLoc) {
            storeLoc = true;
            return AppUtil.getAddrs(App.app);
        }
        return null;
    }

    /**
     * This getter and the two above are synchronized on the class; the three getters below and all
     * setters are not.
     */
    public synchronized static List<O2oHealthAppsHomeFocusFigureConfigModel> getFocusImageModels() {
        if (!focusImage){
            focusImage = true;
            return focusImageModels;
        }
        return null;
    }

    /**
     * Setting a value does not reset its flag, so a value set after the getter already returned
     * stays unread until clear().
     */
    public static void setFocusImageModels(List<O2oHealthAppsHomeFocusFigureConfigModel> modelList) {
        HomeModelCache.focusImageModels = modelList;
    }

    public static List<O2oHealthAppsHomeHealthyChoiceModel> getHealthyChoiceModels() {
        if (!healthyChoice){
            healthyChoice = true;
            return healthyChoiceModels;
        }
        return null;
    }

    public static void setHealthyChoiceModels(List<O2oHealthAppsHomeHealthyChoiceModel> models) {
        HomeModelCache.healthyChoiceModels = models;
    }

    /**
     * Returns a single model rather than a list, using the same read-once flag scheme.
     */
    public static O2oHealthAppsHomeTimedSpecialsModel getTimedSpecialsModels() {
        if (!timeSpecials){
            timeSpecials = true;
            return timedSpecialsModel;
        }
        return null;
    }

    public static void setTimedSpecialsModels(O2oHealthAppsHomeTimedSpecialsModel models) {
        HomeModelCache.timedSpecialsModel = models;
    }

    public static List<O2oHealthAppsHomeQuickLookForMedicineModel> getQuickLookModels() {
        if (!quickLook){
            quickLook = true;
            return quickLookModels;
        }
        return null;
    }

    public static void setQuickLookModels(List<O2oHealthAppsHomeQuickLookForMedicineModel> models) {
        HomeModelCache.quickLookModels = models;
    }

    /**
     * After this, the four list getters return null until their setters run again, and the next
     * location and address getters read from AppUtil afresh.
     */
    public static void clear(){
        bdLocation = false;
        storeLoc = false;
        focusImage = false;
        quickLook = false;
        timeSpecials = false;
        healthyChoice = false;
        focusImageModels = null;
        quickLookModels = null;
        timedSpecialsModel = null;
        healthyChoiceModels = null;
    }
}
