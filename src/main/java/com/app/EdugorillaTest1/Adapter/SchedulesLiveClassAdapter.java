/*
 * Binds scheduled live classes to cards that show the lecture name, teacher, start time, duration
 * and student count. Each card gets one of three states: not active, joinable, or upcoming. If a
 * recording exists, the card also hides the join controls and shows a recording button. Joining
 * opens ZoomSession with the meeting id, password, lecture name and schedule id as extras. Opening
 * a recording first looks in schedule_id_video_url_map. On a miss it shows progress_dialog, posts
 * a form request for a play URL, caches the returned URL and opens LiveClassRecordingWebView with
 * it.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.ScheduledLiveClassModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.LiveClassRecordingWebView;
import com.app.EdugorillaTest1.Views.ZoomSession;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;

public class SchedulesLiveClassAdapter extends RecyclerView.Adapter<SchedulesLiveClassAdapter.ViewHolder> {
   public LayoutInflater layout_inflator;
   public Context context;
   public ArrayList<ScheduledLiveClassModal> data;
   /**
    * Cache from schedule id to recording play URL, filled on the first successful fetch, so later
    * taps on any row with that id open the recording without a request. The int schedule id is
    * boxed to Integer on both put and lookup, so the keys match.
    */
   public HashMap schedule_id_video_url_map = new HashMap();
   /**
    * Shared by all rows and replaced with a new dialog on each cache miss. The callback dismisses
    * whichever dialog the field holds when it runs.
    */
   public ProgressDialog progress_dialog;


   /**
    * ButterKnife.bind fills these fields through SchedulesLiveClassAdapter$ViewHolder_ViewBinding,
    * so a field added here needs the same lookup and null-out there.
    */
   public static class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.lecture_name)
      public TextView lecture_name;

      @BindView(R.id.duration_minutes)
      public TextView duration_minutes;

      @BindView(R.id.tv_total_students)
      public TextView total_students;

      @BindView(R.id.tv_teacher_name)
      public TextView teacher_name;

      @BindView(R.id.starting_time)
      public TextView starting_time;

      @BindView(R.id.tv_starts_at)
      public TextView tv_starts_at;

      @BindView(R.id.tv_attendee)
      public TextView tv_attendee;

      @BindView(R.id.btn_join_class)
      public Button btn_join_class;

      @BindView(R.id.live_now_layout)
      public LinearLayout live_now_layout;

      @BindView(R.id.class_ended_layout)
      public LinearLayout class_ended_layout;

      @BindView(R.id.total_attendees_layout)
      public LinearLayout total_attendees_layout;

      @BindView(R.id.duration_layout)
      public LinearLayout duration_layout;

      @BindView(R.id.starts_at_layout)
      public LinearLayout starts_at_layout;

      @BindView(R.id.recording_button)
      public ImageView recording_button;


      public ViewHolder(View view){
         super(view);
         ButterKnife.bind(this, view);
      }
   }

   public SchedulesLiveClassAdapter(Context context, ArrayList<ScheduledLiveClassModal> data) {
      this.context = context;
      this.layout_inflator = LayoutInflater.from(context);
      this.data = data;
   }

   @Override
   public int getItemCount() {
      return data.size();
   }

   @Override
   public void onBindViewHolder(ViewHolder view_holder, int position) {

      ScheduledLiveClassModal modal = data.get(position);

      // Holders are recycled, so every optional part is hidden first and each branch below turns
      // on only what its state needs. Without this, a card could keep a join or recording button
      // from an earlier row.
      view_holder.live_now_layout.setVisibility(View.GONE);
      view_holder.btn_join_class.setVisibility(View.GONE);
      view_holder.recording_button.setVisibility(View.GONE);
      view_holder.starts_at_layout.setVisibility(View.GONE);
      view_holder.total_attendees_layout.setVisibility(View.GONE);

      // A class with no duration hides the whole duration row instead of showing a bare unit.
      if(modal.getDurationMinutes() == null){

         view_holder.duration_layout.setVisibility(View.GONE);
      }else{

         view_holder.duration_layout.setVisibility(View.VISIBLE);
         // For a duration of 45 this shows "45", a space, then the live_classes_min string.
         view_holder.duration_minutes.setText(modal.getDurationMinutes() + " " + layout_inflator.getContext().getString(R.string.live_classes_min));

      }

      String starting_time = modal.getFormattedDate("dd MMM yyyy, hh:mm aaa");
      // Keeps only the text after the first comma, trimmed: a value formatted as "dd MMM yyyy,
      // 04:30 PM" gives "04:30 PM". The pattern must keep its comma, or index 1 does not exist.
      starting_time = starting_time.split(",")[1].trim();
      view_holder.starting_time.setText(starting_time);

      view_holder.lecture_name.setText(modal.getLectureName());
      view_holder.teacher_name.setText(modal.getTeacherName());
      view_holder.total_students.setText(String.valueOf(modal.getTotalStudents()));
      // Only counts above 1 are plural: 2 gives "Attendees", while 1 and 0 both give "Attendee".
      view_holder.tv_attendee.setText((modal.getTotalStudents() > 1)? "Attendees" : "Attendee");

      //Not Started or ended
      if(!modal.isClassActive()){

         view_holder.total_attendees_layout.setVisibility(View.VISIBLE);
         view_holder.starts_at_layout.setVisibility(View.VISIBLE);
         view_holder.tv_starts_at.setText(context.getResources().getString(R.string.live_classes_started_at));

      }else if (!modal.getZoomMeetingId().equals("null") && !modal.getZoomMeetingPassword().equals("null")){

         // Both values are compared with the text "null", not with a null reference. Only an
         // active class whose two values are other text gets the join button.
         view_holder.starts_at_layout.setVisibility(View.GONE);
         view_holder.live_now_layout.setVisibility(View.VISIBLE);
         view_holder.btn_join_class.setVisibility(View.VISIBLE);

         // The listener is set only in this branch. On other cards the button stays hidden, so a
         // listener left over from an earlier row cannot be tapped.
         view_holder.btn_join_class.setOnClickListener(v ->{

            Intent intent = new Intent(layout_inflator.getContext(), ZoomSession.class);
            intent.putExtra("zoom_meeting_id", modal.getZoomMeetingId());
            intent.putExtra("zoom_meeting_password", modal.getZoomMeetingPassword());
            intent.putExtra("live_class_lecture_name", modal.getLectureName());
            intent.putExtra("live_class_schedule_id", modal.getScheduleId());

            layout_inflator.getContext().startActivity(intent);


         });

      } else{
         // An active class without usable meeting details is shown as upcoming. Today's classes
         // get the live_classes_starts_at label, and other classes get live_classes_starts_on.
         view_holder.starts_at_layout.setVisibility(View.VISIBLE);
         if(modal.getIsTodayClass()) {
            view_holder.tv_starts_at.setText(context.getResources().getString(R.string.live_classes_starts_at));
         }else{
            view_holder.tv_starts_at.setText(context.getResources().getString(R.string.live_classes_starts_on));
         }
      }

      /*
       * Check if recording is available or not
       * */

      if(modal.isRecordingAvailable()){

         // This runs after the state branches, so it wins over them: the join controls are hidden
         // again even for a joinable class, and the start-time row is shown.
         view_holder.starts_at_layout.setVisibility(View.VISIBLE);
         view_holder.live_now_layout.setVisibility(View.GONE);
         view_holder.btn_join_class.setVisibility(View.GONE);
         view_holder.recording_button.setVisibility(View.VISIBLE);
         view_holder.recording_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A cached URL opens at once. Otherwise the dialog stays up until the request below
               // answers.
               if(schedule_id_video_url_map.containsKey(modal.getScheduleId())) {

                  directClickHandler(schedule_id_video_url_map.get(modal.getScheduleId()).toString());

               } else {

                  progress_dialog = new ProgressDialog(context);
                  progress_dialog.setMessage(context.getResources().getString(R.string.loading_please_wait));
                  progress_dialog.show();

                  getVideoURL(modal.getScheduleId());

               }



            }

            public void directClickHandler(String url){
               Intent intent = new Intent(layout_inflator.getContext(), LiveClassRecordingWebView.class);
               intent.putExtra("url", url);
               layout_inflator.getContext().startActivity(intent);
            }

            public void getVideoURL(int schedule_id){
               // The "action" form field selects the server operation, and the schedule id is sent
               // as decimal text.
               MultipartBody.Builder multi_part_builder = new MultipartBody.Builder();
               multi_part_builder.setType(MultipartBody.FORM);
               multi_part_builder.addFormDataPart("action", "get_dropbox_recorded_video_play_url");
               multi_part_builder.addFormDataPart("live_class_schedule_id", String.valueOf(schedule_id));

               MultipartBody request_body = multi_part_builder.build();

               ApiInterface apiService = CommonUtils.getApiClientService(false, ApiInterface.class);
               Call<String> call = apiService.androidGenericHandler(request_body);
               call.enqueue(new Callback<String>() {

                  @Override
                  public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        Response response_body = ApiClient.getResponseModal(response.body());
                        // The dialog is dismissed before the status check, so it closes on both a
                        // success and an error reply.
                        progress_dialog.dismiss();
                        if (response.body() != null && response_body.getStatus()) {
                           try {

                              // The URL is cached before the page opens. An exception from either
                              // step is printed, and no toast is shown.
                              schedule_id_video_url_map.put(schedule_id, response_body.getResult().getData());

                              String url = response_body.getResult().getData();
                              directClickHandler(url);

                           } catch (Exception e) {
                              e.printStackTrace();
                           }

                        } else {
                           // A reply whose status is false shows the server's msg as a toast and
                           // caches nothing.
                           Toast.makeText(context, response_body.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                     }

                  @Override
                  public void onFailure(Call<String> call, Throwable t) {
                     // A network failure closes the dialog and shows the error text. Nothing is
                     // cached, so the next tap tries again.
                     progress_dialog.dismiss();
                     t.getLocalizedMessage();
                     Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                  }

               });
            }
         });
      }

   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      // create a new view
      View view = layout_inflator.inflate(R.layout.scheduled_live_class_item, parent, false);

      return new ViewHolder(view);
   }

}
