package com.elneria.smarthome.data;

import android.util.Log;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks which Tuya home is current. A lazily created singleton caches the HomeBean in memory,
 * persists it through FamilySpHelper and pushes its id to the AbsBizBundleFamilyService found
 * through MicroServiceManager. getHomeList and createHome call the Tuya home SDK and may make a
 * home current before the caller's callback runs. When isGetAllDetail is set, home details are
 * then fetched one at a time.
 */
public class FamilyManager {

    private FamilyManager() {
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile FamilyManager instance = null;

    public static FamilyManager getInstance() {
        if (instance == null) {
            synchronized (FamilyManager.class) {
                if (instance == null) {
                    instance = new FamilyManager();
                }
            }
        }
        return instance;
    }

    private FamilySpHelper mFamilySpHelper = new FamilySpHelper();
    public static final String TAG = "FamilyManager";

    private HomeBean currentHomeBean;

    /**
     * A null home is ignored and leaves the current home unchanged; any other home replaces it,
     * even when the id is the same.
     */
    public void setCurrentHome(HomeBean homeBean) {
        if (homeBean == null) {
            return;
        }
        if (currentHomeBean == null) {
            Log.i(TAG, "setCurrentHome  currentHome is null so push current home change event");
        } else {
            long currentHomeId = currentHomeBean.getHomeId();
            long targetHomeId = homeBean.getHomeId();
            Log.i(TAG, "setCurrentHome: currentHomeId=" + currentHomeId + " targetHomeId=" + targetHomeId);
            int result = currentHomeId < targetHomeId ? -1 : (currentHomeId == targetHomeId ? 0 : 1);
        }
        currentHomeBean = homeBean;
        // getCurrentHomeId reads only this stored copy, and getCurrentHome falls back to it when
        // the cache is empty.
        mFamilySpHelper.putCurrentHome(homeBean);

        //更新业务家庭id，业务请使用这种方式获取家庭id
        ((AbsBizBundleFamilyService) (MicroServiceManager.getInstance()
                .findServiceByInterface(AbsBizBundleFamilyService.class.getName()))).setCurrentHomeId(homeBean.getHomeId());
    }

    /**
     * Returns null when neither memory nor FamilySpHelper has a home; a stored home found here is
     * cached for later calls.
     */
    public HomeBean getCurrentHome() {
        if (currentHomeBean == null) {
            HomeBean localHome = mFamilySpHelper.getCurrentHome();
            if (localHome != null) {
                currentHomeBean = localHome;
            }
            return localHome;
        }
        return currentHomeBean;
    }

    public long getCurrentHomeId() {
        return mFamilySpHelper.getCurrentHomeId();
    }

    public void getHomeList(ITuyaGetHomeListCallback callback) {
        getHomeList(callback, false);
    }

    /**
     * isGetAllDetail is unboxed after the caller's onSuccess, so it must not be null.
     */
    public void getHomeList(ITuyaGetHomeListCallback callback, Boolean isGetAllDetail) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // 未选择过家庭时默认选中第一个
                if (homeBeans != null && !homeBeans.isEmpty() && -1L == getCurrentHomeId()) {
                    // For example, with a stored id of -1 and homes [A, B], A becomes current
                    // before the caller sees the list; any other stored id leaves the choice
                    // alone.
                    FamilyManager.this.setCurrentHome(homeBeans.get(0));
                }
                // getHomeListDetail removes entries from a copy, so the caller's list stays
                // whole.
                callback.onSuccess(homeBeans);
                if (isGetAllDetail) {
                    getHomeListDetail(homeBeans == null ? null : new ArrayList<>(homeBeans));
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void createHome(String name, List<String> rooms, ITuyaHomeResultCallback callback) {
        TuyaHomeSdk.getHomeManagerInstance().createHome(name, 0, 0, "", rooms, new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // The new home is made current before the caller's callback runs, so the caller
                // can already read it from getCurrentHome.
                FamilyManager.this.setCurrentHome(bean);
                callback.onSuccess(bean);
            }

            @Override
            public void onError(String errorCode, String error) {
                callback.onError(errorCode, error);
            }
        });
    }

    public void setLatAndLong(String latitude, String longitude) {
        mFamilySpHelper.setLatAndLong(latitude, longitude);
    }

    public String getLatitude() {
        return mFamilySpHelper.getLatitude();
    }

    public String getLongitude() {
        return mFamilySpHelper.getLongitude();
    }

    /**
     * Requests the home's details and discards them; the ITuyaHome is destroyed on success and on
     * error alike.
     */
    public void getHomeDetail(Long homeId) {
        ITuyaHome home = TuyaHomeSdk.newHomeInstance(homeId);
        home.getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                home.onDestroy();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                home.onDestroy();
            }
        });
    }

    /**
     * Clears only the cached bean. The stored home remains, so the next getCurrentHome reloads it
     * and getCurrentHomeId keeps returning its id.
     */
    public void onLogout() {
        this.currentHomeBean = null;
    }




    /**
     ** 获取所有的家庭详情，递归
     * @param homes
     */
    private void getHomeListDetail(List<HomeBean> homes) {
        if (homes != null && homes.size() > 0) {
            HomeBean deleteBean = homes.remove(0);
            ITuyaHome iTuyaHome = TuyaHomeSdk.newHomeInstance(deleteBean.getHomeId());
            iTuyaHome.getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    iTuyaHome.onDestroy();
                    // Device condition and task dps are loaded only for the home whose id matches
                    // the stored current id.
                    if (bean.getHomeId() == FamilyManager.this.getCurrentHomeId()) {
                        DeviceDpManager.INSTANCE.getHomeDeviceConditionDps(bean.getHomeId());
                        DeviceDpManager.INSTANCE.getHomeDeviceTaskDps(bean.getHomeId());
                    }
                    getHomeListDetail(homes);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    iTuyaHome.onDestroy();
                    // A failed home is skipped and the rest go on. For example, after A
                    // succeeds, [B, C] with B failing becomes [C].
                    getHomeListDetail(homes);
                }
            });
        }
    }


}
