package com.bellarel.kotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.bellarel.kotos.app.App;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.LoginRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.utils.AcKeeper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's graph reaches the server stand-in: register, then log in with the right and a wrong
 * password, and the stored token names the user on a call without arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWiringTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void registerThenPasswordLogin() {
        RetrofitHelper helper = App.getAppComponent().retrofitHelper();
        String md5 = "e10adc3949ba59abbe56e057f20f883e";

        assertEquals("200", helper.getRegister(new LoginRequest("13800000001", md5)).blockingFirst().statusCode);

        BaseRequest<UserLoginBean> wrong = helper.getPwdLogin(new LoginRequest("13800000001", "0" + md5)).blockingFirst();
        assertNotEquals("200", wrong.statusCode);
        assertNull(wrong.data);

        UserLoginBean bean = helper.getPwdLogin(new LoginRequest("13800000001", md5)).blockingFirst().data;
        AcKeeper.setUserInfo(bean.id, bean.user_name, bean.user_head_img, bean.ispassed, bean.user_role,
                bean.user_tel, bean.token, bean.user_sex, bean.third_login, bean.parent_id, bean.product_bay);
        assertEquals("13800000001", helper.getUserinfo().blockingFirst().data.user_tel);
    }
}
