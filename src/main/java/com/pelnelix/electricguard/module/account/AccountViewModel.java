/*
 * Exposes the account screens' network calls as LiveData: SMS codes, code check, registration,
 * password reset and change, login, profile update and cancel, and picture upload. Each method
 * passes its arguments unchanged to the RepositoryImpl from getRepository() and returns that
 * repository's LiveData. The view model keeps no state of its own, and callers observe the result
 * themselves.
 */
package com.pelnelix.electricguard.module.account;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountViewModel extends BaseViewModel<RepositoryImpl> {

    public AccountViewModel(Application application) {
        super(application);
    }

    /**
     * The three SMS-code methods differ only in the repository call they reach, and the calling
     * screens choose by purpose: the change-password screen uses updatePassWordSmsCode, and the
     * forgotten-password screen uses retrieveSmsCode.
     */
    public LiveData<Resource<ResponseModel<String>>> registerSmsCode(String mobile) {
        return getRepository().registerSmsCode(mobile);
    }

    public LiveData<Resource<ResponseModel<String>>> retrieveSmsCode(String mobile) {
        return getRepository().retrieveSmsCode(mobile);
    }

    public LiveData<Resource<ResponseModel<String>>> updatePassWordSmsCode(String mobile) {
        return getRepository().updatePassWordSmsCode(mobile);
    }

    public LiveData<Resource<ResponseModel<String>>> checkSms(String mobile, String smsCode) {
        return getRepository().checkSms(mobile, smsCode);
    }

    public LiveData<Resource<ResponseModel<String>>> register(String mobile, String smsCode, String password, String conPassword) {
        return getRepository().register(mobile, smsCode, password, conPassword);
    }

    public LiveData<Resource<ResponseModel<String>>> resetPassword(String mobile, String smsCode, String password, String conPassword) {
        return getRepository().resetPassword(mobile, smsCode, password, conPassword);
    }

    /**
     * Takes a ready-built body, unlike resetPassword, which takes separate fields;
     * ChangePasswordActivity sends JSON with code, oldPwd, pwd and confirmPwd.
     */
    public LiveData<Resource<ResponseModel<String>>> updatePassword(RequestBody body) {
        return getRepository().updatePassword(body);
    }

    public LiveData<Resource<LoginResponse>> login(String loginName, String loginPwd) {
        return getRepository().login(loginName, loginPwd);
    }

    public LiveData<Resource<ResponseModel>> updateUserInfo(RequestBody body) {
        return getRepository().updateUserInfo(body);
    }

    public LiveData<Resource<ResponseModel>> cancelUserInfo(String userId) {
        return getRepository().cancelUserInfo(userId);
    }

    public LiveData<Resource<String>> uploadPic(MultipartBody.Part part) {
        return getRepository().uploadPic(part);
    }
}
