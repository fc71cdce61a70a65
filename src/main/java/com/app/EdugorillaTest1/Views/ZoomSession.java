/*
 * Joins a live-class video meeting through the Zoom SDK and keeps the class going across
 * meeting-ID renewals. onCreate reads the meeting extras and asks the server for SDK credentials.
 * initializeNewMeetingOrResumeOngoing then either returns to an already running meeting, asks
 * before switching, or initializes the SDK and joins. Once the meeting reports in-meeting, the
 * host's video is pinned and the server's auto-renew time sets a timer on the shared handler. When
 * the timer fires, renewed credentials are fetched: an unchanged ID retries every 2000 ms, and a
 * new ID leaves the meeting and relaunches this activity with the new extras.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import app.util.CommonUtils;

import app.data.local.prefs.PrefsHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import us.zoom.sdk.CustomizedNotificationData;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

public class ZoomSession extends EduGorillaBaseAppCompatActivity implements MeetingServiceListener, InMeetingServiceListener {

  /**
   * Filled from the launching intent's extras in onCreate and compared as text against the SDK's
   * current meeting number and the renewed meeting ID.
   */
  public String zoom_meeting_id;
  public String zoom_meeting_password;
  public String live_class_lecture_name;
  /**
   * Defaults to 0 when the launching intent lacks the extra, and is then sent to the server as
   * "0".
   */
  public int zoom_schedule_id;
  /**
   * Spinner shown from onCreate until one of these happens: a failure path, the switch dialog
   * appearing, or 3000 ms after joining starts.
   */
  public ProgressDialog progress_dialog;

  /**
   * Set once the host pin and renewal request have run, so a repeated in-meeting status does not
   * schedule a second renewal timer.
   */
  public Boolean meeting_autorenew_service_started = false;


  /**
   * Created with the activity on the UI thread and shared by the renewal timer and the 2000 ms
   * retries, so clearing it in onDestroy or onMeetingLeaveComplete cancels any pending renewal.
   */
  public final Handler handler = new Handler();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    progress_dialog = new ProgressDialog(ZoomSession.this);
    progress_dialog.setMessage(getString(R.string.loading_please_wait));
    // A failure to display the spinner is only printed, so reading extras and fetching credentials
    // still go ahead.
    try {
      progress_dialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }

    zoom_meeting_id = getIntent().getStringExtra("zoom_meeting_id");
    zoom_meeting_password = getIntent().getStringExtra("zoom_meeting_password");
    live_class_lecture_name = getIntent().getStringExtra("live_class_lecture_name");
    zoom_schedule_id = getIntent().getIntExtra("live_class_schedule_id",0);

    fetchZoomSDKCredentialsAndinitialize();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the pending renewal timer or retry so none fires after the activity is gone.
    handler.removeCallbacksAndMessages(null);
    // Meeting events no longer reach the activity once it is gone.
    MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
    if(meetingService != null)
      meetingService.removeListener(this);
    InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
    if(inMeetingService != null)
      inMeetingService.removeListener(this);

  }

  /**
   * Posts the schedule ID to the server and compares the returned meeting ID with the current one
   * to decide between retrying and switching meetings.
   */
  private void getRenewedMeetingCredentialAndJoin() {

    MultipartBody.Builder multipartBuilder
        = new MultipartBody.Builder()
        .setType(MultipartBody.FORM);

    multipartBuilder.addFormDataPart("action", "get_renewed_zoom_meeting_credentials");
    multipartBuilder.addFormDataPart("live_class_schedule_id", String.valueOf(zoom_schedule_id));


    MultipartBody multipartBody = multipartBuilder.build();


    ApiInterface apiInterface = CommonUtils.getApiClientService(false, ApiInterface.class);
    Call<String> responseCallObject = apiInterface.androidGenericHandler(multipartBody);

    responseCallObject.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, retrofit2.Response<String> response) {

        Response responseModal = ApiClient.getResponseModal(response.body());

        // A missing body or a false status shows the server message and retries in 2000 ms through
        // autoRenewFailureAction, so renewal keeps polling until the server answers.
        if(response.body() == null || !responseModal.getStatus()) {
          String error_message = responseModal.getMsg();
          Toast.makeText(ZoomSession.this, error_message, Toast.LENGTH_SHORT).show();
          autoRenewFailureAction();
          return;
        }

        try {
          String result = responseModal.getResult().getData();
          JSONObject dataobject = new JSONObject(result);
          String renewed_zoom_meeting_id =  dataobject.getString("meeting_id");
          String renewed_zoom_meeting_password = dataobject.getString("meeting_password");

          // The same ID means the server has not issued a new meeting yet, so the check is retried
          // after 2000 ms. For example, a renewed ID equal to the current ID schedules another
          // call, while a different ID switches meetings.
          if(renewed_zoom_meeting_id.equals(zoom_meeting_id)) {
            autoRenewFailureAction();
          }

          else {

            Toast.makeText(ZoomSession.this, "Meeting ID renewed. Switching to new meeting.", Toast.LENGTH_SHORT).show();

            MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
            meetingService.getMeetingStatus();
            // The current meeting is left before the relaunch so the new instance does not find it
            // still running and show the switch dialog.
            meetingService.leaveCurrentMeeting(true);

            // The relaunch carries the lecture name and schedule ID but not coming_from_splash, so
            // isComingFromSplashActivity is false in the new instance.
            Intent intent = new Intent(ZoomSession.this, ZoomSession.class);
            intent.putExtra("zoom_meeting_id", renewed_zoom_meeting_id);
            intent.putExtra("zoom_meeting_password", renewed_zoom_meeting_password);
            intent.putExtra("live_class_lecture_name", live_class_lecture_name);
            intent.putExtra("live_class_schedule_id", zoom_schedule_id);
            finish();
            startActivity(intent);

          }

        } catch (Exception e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        t.getLocalizedMessage();
        Toast.makeText(ZoomSession.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * First step after onCreate: fetches the SDK key, secret and token from the server and passes
   * them on, or dismisses the spinner and shows a toast.
   */
  public void fetchZoomSDKCredentialsAndinitialize() {

    MultipartBody.Builder multipartBuilder
        = new MultipartBody.Builder()
        .setType(MultipartBody.FORM);

    multipartBuilder.addFormDataPart("action", "get_zoom_sdk_initialization_credentials");


    MultipartBody multipartBody = multipartBuilder.build();


    ApiInterface apiInterface = CommonUtils.getApiClientService(false, ApiInterface.class);
    Call<String> responseCallObject = apiInterface.androidGenericHandler(multipartBody);




    responseCallObject.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, retrofit2.Response<String> response) {

        Response responseModal = ApiClient.getResponseModal(response.body());

        if(responseModal.getStatus()) {

          try {
            // The result's data field is itself a JSON string and must hold all three keys, or
            // getString throws JSONException.
            JSONObject dataobject = new JSONObject(responseModal.getResult().getData());


            String zoom_android_sdk_key = dataobject.getString("zoom_android_sdk_key");
            String zoom_android_sdk_secret = dataobject.getString("zoom_android_sdk_secret");
            String jwt_token = dataobject.getString("jwt_token");

            initializeNewMeetingOrResumeOngoing(ZoomSession.this, zoom_android_sdk_key,
                zoom_android_sdk_secret, jwt_token);

          } catch (JSONException e) {
            // A missing key leaves nothing to initialize with, so only the spinner is closed.
            e.printStackTrace();
            progress_dialog.dismiss();
          }
        }

        else {

          progress_dialog.dismiss();
          String error_message = responseModal.getMsg();
          // The server message is shown behind a "Response : " prefix.
          Toast.makeText(ZoomSession.this, CommonUtils.newBuilder("Response : ").append(error_message).toString(), Toast.LENGTH_SHORT).show();

        }

      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        progress_dialog.dismiss();
        Toast.makeText(ZoomSession.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
      }
    });
  }


  /**
   * Decides between reusing a meeting the SDK already has open and starting fresh with the given
   * credentials.
   */
  public void initializeNewMeetingOrResumeOngoing(Context context, String zoom_android_sdk_key,
                                                  String zoom_android_sdk_secret, String jwt_token) {

    MeetingService meeting_service = ZoomSDK.getInstance().getMeetingService();

    if(meeting_service != null) {

      // Registers this activity early so status changes from an already running meeting also reach
      // onMeetingStatusChanged.
      meeting_service.addListener(this);

      // A non-empty current meeting ID means the SDK is already in a meeting.
      if(!meeting_service.getCurrentRtcMeetingID().isEmpty()) {
        long current_ongoing_meeting_number_long = meeting_service.getCurrentRtcMeetingNumber();
        String current_ongoing_meeting_number = String.valueOf(current_ongoing_meeting_number_long);

        // The SDK's numeric meeting number is turned into digits and compared as text with the
        // extra, so only an exact digit match counts as the same class.
        if(current_ongoing_meeting_number.equals(zoom_meeting_id)) {
          meeting_service.returnToMeeting(context);
          // The running meeting is brought forward, and this activity's task is removed rather
          // than kept behind it.
          finishAndRemoveTask();
          return;
        }

        CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
        customAlertDialog.setBody(getString(R.string.live_class_switch_alert_dialog_text));
        // Yes leaves the running meeting and initializes for the requested one. The dialog is
        // dismissed after initialization starts.
        customAlertDialog.setButton3(getString(R.string.text_yes),
            view -> {
              meeting_service.leaveCurrentMeeting(true);
              initializeSdk(context, zoom_android_sdk_key, zoom_android_sdk_secret, jwt_token);
              customAlertDialog.dismiss();
            });

        // No keeps the running meeting and closes this activity without joining.
        customAlertDialog.setButton1(getString(R.string.text_no),
            view -> {
              meeting_service.returnToMeeting(context);
              customAlertDialog.dismiss();
              finish();
            });

        customAlertDialog.show();
        // The dialog replaces the spinner while the user decides, and the method stops so
        // initialization waits for a button press.
        progress_dialog.dismiss();
        return;

      }
    }

    // Reached when there is no meeting service or no running meeting.
    initializeSdk(context, zoom_android_sdk_key, zoom_android_sdk_secret,jwt_token);
  }


  /**
   * Starts asynchronous SDK initialization. Listener registration and the join happen only in the
   * callback, after a success code.
   */
  public void initializeSdk(Context context,  String zoom_android_sdk_key,
                            String zoom_android_sdk_secret, String jwt_token) {

    ZoomSDK zoomSDK = ZoomSDK.getInstance();
    ZoomSDKInitParams zoomSDKInitParams = new ZoomSDKInitParams();


    zoomSDKInitParams.appKey = zoom_android_sdk_key;
    zoomSDKInitParams.appSecret = zoom_android_sdk_secret;
    zoomSDKInitParams.jwtToken = jwt_token;
    zoomSDKInitParams.domain = "zoom.us";
    zoomSDKInitParams.enableLog = true; // enable SDK logging

    ZoomSDKInitializeListener listener = new ZoomSDKInitializeListener(){

      @Override
      public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {

        // 0 is success; on any other code the SDK cannot join, so the user is told instead.
        if(errorCode != 0) {
          progress_dialog.dismiss();
          Toast.makeText(ZoomSession.this, "Could not start the meeting (error " + errorCode + ")", Toast.LENGTH_SHORT).show();
          return;
        }

        // Registration must happen before joinMeeting so the in-meeting status that starts the
        // renewal flow is delivered here.
        registerMeetingServiceListener();

        joinMeeting(context);
      }

      @Override
      public void onZoomAuthIdentityExpired() {

      }
    };


    zoomSDK.initialize(context, listener, zoomSDKInitParams);
  }
  /**
   * Configures the ongoing-meeting notification and join options, then joins using the activity's
   * meeting ID and password.
   */
  private void joinMeeting(Context context) {

    // Uses a fresh Handler rather than the field, so this 3000 ms spinner dismissal is not
    // cancelled by onDestroy or a meeting leave. The dismiss is guarded in case the activity
    // window is already gone.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          progress_dialog.dismiss();}
        catch (Exception e) {
          e.printStackTrace();
        }

      }
    }, 3000);


    MeetingSettingsHelper meetingSettingsHelper = ZoomSDK.getInstance().getMeetingSettingsHelper();
    CustomizedNotificationData customizedNotificationData = new CustomizedNotificationData();
    // The ongoing-meeting notification uses the app icon and its own title and text resources.
    customizedNotificationData.setLargeIconId(R.drawable.ic_wl_icon);
    customizedNotificationData.setSmallIconId(R.drawable.ic_wl_icon);
    customizedNotificationData.setSmallIconForLorLaterId(R.drawable.ic_wl_icon);
    customizedNotificationData.setContentTitleId(R.string.zoom_meeting_notification_title);
    customizedNotificationData.setContentTextId(R.string.zoom_meeting_notification_content);
    meetingSettingsHelper.setCustomizedNotificationData(customizedNotificationData, null);
    // Joins meeting audio over the internet automatically instead of prompting.
    meetingSettingsHelper.setAutoConnectVoIPWhenJoinMeeting(true);

    MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
    JoinMeetingOptions opts = new JoinMeetingOptions();

    // meeting view option flags
    opts.meeting_views_options = 96;
    // Keeps the invite option out of the meeting screen.
    opts.no_invite = true;


    JoinMeetingParams params = new JoinMeetingParams();
    // The display name comes from stored preferences, falling back to "Unknown User" when none is
    // saved.
    params.displayName = PrefsHelper.getString("full_name", "Unknown User");
    params.meetingNo = zoom_meeting_id;
    params.password = zoom_meeting_password;

    meetingService.joinMeetingWithParams(context, params, opts);

  }


  /**
   * Attaches this activity to both the meeting and in-meeting services, skipping whichever the SDK
   * does not return.
   */
  private void registerMeetingServiceListener() {
    MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
    if(meetingService != null) {
      meetingService.addListener(this);
    }


    InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
    if(inMeetingService != null)
      inMeetingService.addListener(this);
  }


  @Override
  public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {

    // On disconnect the activity always finishes. When it was opened with coming_from_splash set
    // to "1", the scheduled live classes screen is opened first.
    if(meetingStatus.equals(MeetingStatus.MEETING_STATUS_DISCONNECTING))  {
      if(isComingFromSplashActivity()) {
        Intent mIntent = new Intent(ZoomSession.this, MyScheduledLiveClasses.class);
        startActivity(mIntent);
      }
      finish();
    }

    if(meetingStatus.equals(MeetingStatus.MEETING_STATUS_INMEETING)) {

      if(meeting_autorenew_service_started == false) {

        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        List<Long> userlist =  inMeetingService.getInMeetingUserList();
        // Pins the first user the service reports as host. With no host present, nothing is
        // pinned, but renewal is still scheduled.
        for(int i=0; i<userlist.size(); i++) {
          if(inMeetingService.isHostUser(userlist.get(i))) {
            InMeetingVideoController videoController = inMeetingService.getInMeetingVideoController();
            videoController.pinVideo(true, userlist.get(i));
            break;
          }
        }

        startMeetingAutoRenewService();
        meeting_autorenew_service_started = true;
      }
    }

  }

  /**
   * True only when the extra is exactly "1". An absent or other value gives false.
   */
  public Boolean isComingFromSplashActivity() {
    if(getIntent().getStringExtra("coming_from_splash") != null && getIntent().getStringExtra("coming_from_splash").equals("1")) {
      return true;
    }
    return false;
  }

  @Override
  public void onMeetingFail(int i, int i1) {

  }

  @Override
  public void onMeetingLeaveComplete(long l) {
    // Leaving the meeting cancels any pending renewal timer or retry.
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * From here through onUserAudioTypeChanged each callback has an empty body, so those events are
   * ignored.
   */
  @Override
  public void onMeetingUserJoin(List<Long> list) {

  }

  @Override
  public void onMeetingUserLeave(List<Long> list) {

  }

  @Override
  public void onMeetingUserUpdated(long l) {

  }

  @Override
  public void onMeetingHostChanged(long l) {

  }

  @Override
  public void onMeetingCoHostChanged(long l) {

  }

  @Override
  public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

  }

  @Override
  public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

  }

  @Override
  public void onWebinarNeedRegister() {

  }

  @Override
  public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

  }

  @Override
  public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

  }

  @Override
  public void onMeetingSecureKeyNotification(byte[] bytes) {

  }

  @Override
  public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType freeMeetingNeedUpgradeType, String s) {

  }

  @Override
  public void onFreeMeetingUpgradeToGiftFreeTrialStart() {

  }

  @Override
  public void onFreeMeetingUpgradeToProMeeting() {

  }

  @Override
  public void onFreeMeetingUpgradeToGiftFreeTrialStop() {

  }

  @Override
  public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {

  }

  @Override
  public void onSinkAttendeeChatPriviledgeChanged(int i) {

  }

  @Override
  public void onSinkAllowAttendeeChatNotification(int i) {

  }

  @Override
  public void onUserAudioStatusChanged(long l, AudioStatus audioStatus) {

  }

  @Override
  public void onUserVideoStatusChanged(long l, VideoStatus videoStatus) {

  }

  @Override
  public void onUserNetworkQualityChanged(long l) {

  }

  @Override
  public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError mobileRTCMicrophoneError) {

  }

  @Override
  public void onUserAudioStatusChanged(long l) {

  }

  @Override
  public void onHostAskUnMute(long l) {

  }

  @Override
  public void onHostAskStartVideo(long l) {

  }

  @Override
  public void onUserVideoStatusChanged(long l) {

  }

  @Override
  public void onUserNameChanged(long l, String s) {

  }

  @Override
  public void onMeetingActiveVideo(long l) {

  }

  @Override
  public void onSilentModeChanged(boolean b) {

  }

  @Override
  public void onActiveVideoUserChanged(long l) {

  }

  @Override
  public void onActiveSpeakerVideoUserChanged(long l) {

  }

  @Override
  public void onSpotlightVideoChanged(boolean b) {

  }

  @Override
  public void onRecordingStatus(RecordingStatus recordingStatus) {

  }

  @Override
  public void onClosedCaptionReceived(String s) {

  }

  @Override
  public void onMyAudioSourceTypeChanged(int i) {

  }

  @Override
  public void onLowOrRaiseHandStatusChanged(long l, boolean b) {

  }

  @Override
  public void onUserAudioTypeChanged(long l) {

  }

  /**
   * Asks the server when the current meeting should be renewed and schedules
   * getRenewedMeetingCredentialAndJoin for that moment on the shared handler.
   */
  public void startMeetingAutoRenewService() {

      MultipartBody.Builder multipartBuilder
          = new MultipartBody.Builder()
          .setType(MultipartBody.FORM);

      multipartBuilder.addFormDataPart("action", "get_meeting_autorenew_time_and_zoom_host_id");
      multipartBuilder.addFormDataPart("live_class_schedule_id", String.valueOf(zoom_schedule_id));


      MultipartBody multipartBody = multipartBuilder.build();


      ApiInterface apiInterface = CommonUtils.getApiClientService(false, ApiInterface.class);
      Call<String> responseCallObject = apiInterface.androidGenericHandler(multipartBody);

      responseCallObject.enqueue(new Callback<String>() {
        @Override
        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

          Response responseModal = ApiClient.getResponseModal(response.body());

          // A missing body or a false status schedules nothing, so no renewal happens for this
          // meeting.
          if(response.body() == null || !responseModal.getStatus()) {
            return;
          }

          String result = responseModal.getResult().getData();

          try {
            JSONObject dataobject = new JSONObject(result);
            String meeting_autorenew_time =  dataobject.getString("meeting_autorenew_time");

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH);
            // Both the server time and the current time go through this UTC format, so their
            // difference does not depend on the device time zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            // Only the text before the first '+' is parsed, so an appended offset is dropped and
            // the remaining time is read as UTC.
            Date scheduledAutoRenewDate = simpleDateFormat.parse(Arrays.asList(meeting_autorenew_time.split("\\+")).get(0));
            // Formatting and reparsing the current time drops its milliseconds, so the delay is a
            // whole number of seconds. For example, a renew time 90 seconds after now gives 90000
            // ms.
            String nowAsString = simpleDateFormat.format(new Date());
            Date current_date = simpleDateFormat.parse(nowAsString);

            // A renew time already in the past gives a negative delay, which the handler treats as
            // already due.
            long milliseconds_to_auto_renew = scheduledAutoRenewDate.getTime() - current_date.getTime();

            // posted on the activity handler so leaving the meeting cancels the renewal
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                // fetch the renewed meeting credentials once the auto-renew time is reached
                getRenewedMeetingCredentialAndJoin();
              }
            }, milliseconds_to_auto_renew);

          } catch (ParseException | JSONException e) {
            // Renewal is not scheduled when the time or JSON cannot be read.
            e.printStackTrace();
          }

        }
        @Override
        public void onFailure(Call<String> call, Throwable t) {
          t.getLocalizedMessage();
          // Failure shows a toast only, and no renewal is scheduled.
          Toast.makeText(ZoomSession.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

        }
      });

  }

  /**
   * Polls for a new meeting ID again after a short pause, on the shared handler so leaving the
   * meeting or destroying the activity stops the loop.
   */
  public void autoRenewFailureAction() {

    Runnable renewCallback = new Runnable() {
      @Override
      public void run() {
        getRenewedMeetingCredentialAndJoin();
      }
    };

    // Works out to a 2000 ms delay between renewal attempts.
    handler.postDelayed(renewCallback, 5000 - 3000);

  }
}
