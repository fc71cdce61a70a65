/*
 * Wraps the login screen's view tree: a NestedScrollView root plus nineteen child views found by
 * id, each kept in a public final field. Both inflate methods build the tree from the
 * activity_login layout and pass the root to bind. bind looks up every child in a fixed order,
 * throws at the first id it cannot find, and otherwise passes all of them to the constructor in a
 * single call. A caller of bind therefore gets either a fully filled binding or an exception,
 * never a partial object. getRoot and getRoot_2 return the same root, typed as plain View and as
 * NestedScrollView.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.app.EdugorillaTest1.R;
import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.mkloader.MKLoader;

public final class ActivityLoginBinding {
  /**
   * Top of the tree; bind casts the view it is given to NestedScrollView and stores it here, so
   * this is the exact object passed to bind.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The field shares its name with its type MKLoader; Java resolves the name by context, so
   * binding.MKLoader reads this field.
   */
  @NonNull
  public final MKLoader MKLoader;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final RelativeLayout headerLayoutLogin;

  @NonNull
  public final LinearLayout llContentSocialLogin;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final ImageButton loginFacebook;

  @NonNull
  public final ImageButton loginGoogle;

  @NonNull
  public final ImageView logoMainLogin;

  @NonNull
  public final RelativeLayout mainAppBackgroundLayoutLogin;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rootContainerLogin;

  @NonNull
  public final RelativeLayout singleAppBackgroundLayoutLogin;

  @NonNull
  public final LinearLayout socialLogin;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final ImageView whiteLabelLogoLogin;

  /**
   * Stores each argument as given without checking it, so the non-null promise on the fields holds
   * only when the caller has checked every view, as bind does.
   */
  public ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull MKLoader MKLoader,
      @NonNull Button btnLogin, @NonNull EditText editTextEmail,
      @NonNull EditText editTextPassword, @NonNull RelativeLayout headerLayoutLogin,
      @NonNull LinearLayout llContentSocialLogin, @NonNull LinearLayout llSignup,
      @NonNull ImageButton loginFacebook, @NonNull ImageButton loginGoogle,
      @NonNull ImageView logoMainLogin, @NonNull RelativeLayout mainAppBackgroundLayoutLogin,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rootContainerLogin,
      @NonNull RelativeLayout singleAppBackgroundLayoutLogin,
      @NonNull LinearLayout socialLogin, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextView tvForgetPassword,
      @NonNull ImageView whiteLabelLogoLogin) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.btnLogin = btnLogin;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.headerLayoutLogin = headerLayoutLogin;
    this.llContentSocialLogin = llContentSocialLogin;
    this.llSignup = llSignup;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.logoMainLogin = logoMainLogin;
    this.mainAppBackgroundLayoutLogin = mainAppBackgroundLayoutLogin;
    this.rlHead = rlHead;
    this.rootContainerLogin = rootContainerLogin;
    this.singleAppBackgroundLayoutLogin = singleAppBackgroundLayoutLogin;
    this.socialLogin = socialLogin;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.tvForgetPassword = tvForgetPassword;
    this.whiteLabelLogoLogin = whiteLabelLogoLogin;
  }

  /**
   * Returns the same object as getRoot_2, widened to View for callers that need no scroll-view
   * methods.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public NestedScrollView getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and nothing
   * is attached; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With that flag
    // the inflater returns the layout's own root rather than the parent, so bind sees the
    // NestedScrollView. A given parent still supplies layout parameters, and the attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id just tried, which
    // skips the return below. Example: MKLoader is found, id becomes R.id.btn_login, findViewById
    // returns null, and control jumps to the error code with that id. The lookup order decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.MKLoader;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view error.
      MKLoader MKLoader = rootView.findViewById(id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editText_email;
      EditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_password;
      EditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.header_layout_login;
      RelativeLayout headerLayoutLogin = rootView.findViewById(id);
      if (headerLayoutLogin == null) {
        break missingId;
      }

      id = R.id.ll_content_social_login;
      LinearLayout llContentSocialLogin = rootView.findViewById(id);
      if (llContentSocialLogin == null) {
        break missingId;
      }

      id = R.id.ll_signup;
      LinearLayout llSignup = rootView.findViewById(id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      ImageButton loginFacebook = rootView.findViewById(id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google;
      ImageButton loginGoogle = rootView.findViewById(id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.logo_main_login;
      ImageView logoMainLogin = rootView.findViewById(id);
      if (logoMainLogin == null) {
        break missingId;
      }

      id = R.id.main_app_background_layout_login;
      RelativeLayout mainAppBackgroundLayoutLogin = rootView.findViewById(id);
      if (mainAppBackgroundLayoutLogin == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.root_container_login;
      RelativeLayout rootContainerLogin = rootView.findViewById(id);
      if (rootContainerLogin == null) {
        break missingId;
      }

      id = R.id.single_app_background_layout_login;
      RelativeLayout singleAppBackgroundLayoutLogin = rootView.findViewById(id);
      if (singleAppBackgroundLayoutLogin == null) {
        break missingId;
      }

      id = R.id.social_login;
      LinearLayout socialLogin = rootView.findViewById(id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.white_label_logo_login;
      ImageView whiteLabelLogoLogin = rootView.findViewById(id);
      if (whiteLabelLogoLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, so bind accepts
      // only the layout's root itself, not a parent or a child of it.
      return new ActivityLoginBinding((NestedScrollView) rootView, MKLoader, btnLogin,
          editTextEmail, editTextPassword, headerLayoutLogin, llContentSocialLogin, llSignup,
          loginFacebook, loginGoogle, logoMainLogin, mainAppBackgroundLayoutLogin, rlHead,
          rootContainerLogin, singleAppBackgroundLayoutLogin, socialLogin, textInputLayout,
          textInputLayout2, tvForgetPassword, whiteLabelLogoLogin);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the non-null promise on bind's return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
