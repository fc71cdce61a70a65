/*
 * Shows a list of entries, each with a main text, an optional sub text and a URL, and lets a tap
 * on any row replace the whole list with the entries fetched from that row's URL, so each tap goes
 * one level down. A tap calls getData with the row's URL and turns on that row's loader. getData
 * fetches and parses the reply in a Retrofit callback and hands the new list to repopulateView,
 * which swaps it in and redraws. The loader is hidden on every way out: a parsed reply, a parse
 * failure or a network failure.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.RecursiveDataModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;

import app.util.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import timber.log.Timber;
import retrofit2.Callback;

public class RecursiveAdapter extends RecyclerView.Adapter<RecursiveAdapter.RecursiveViewHolder> {

    /**
     * The entries on screen. It starts as the caller's list and is replaced by each fetched batch.
     */
    public ArrayList<RecursiveDataModal> list;
    public Context context;
    public ArrayList<ArrayList<RecursiveDataModal>> history_list;

    public RecursiveAdapter(ArrayList<RecursiveDataModal> list, Context context, TextView history_text_view) {
        this.list = list;
        this.context = context;
    }

    /**
     * Parses the response data as a JSON array of objects. Each object must have "name" and "url",
     * and "DS" is optional. A JSONException, or a reply without a result, drops the whole batch and
     * leaves the current list on screen with the loader hidden.
     */
    private void getData(String url, final MKLoader mkLoader){

            // The request is asynchronous: enqueue returns at once, and Retrofit on Android runs
            // the callback later on the main thread, so the view calls inside it need no thread
            // switch.
            ApiInterface api_interface = CommonUtils.getApiClientService(false, ApiInterface.class);

            Call<String> call = api_interface.makeGetRequest(url);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Timber.d("l1: " + response.body());
                    Response response_body = ApiClient.getResponseModal(response.body());
                    // A fresh list is built so that a failure halfway through the loop never
                    // touches the entries on screen.
                    ArrayList<RecursiveDataModal> list = new ArrayList<>();

                    try {
                        JSONArray json_array = new JSONArray(response_body.getResult().getData());
                        for(int i = 0; i < json_array.length(); i++){
                            JSONObject json_object = json_array.getJSONObject(i);
                            RecursiveDataModal model = new RecursiveDataModal();
                            model.setMainText(json_object.getString("name"));
                            if(json_object.has("DS")) {
                                model.setSubText(json_object.getString("DS"));
                            }
                            model.setUrl(json_object.getString("url"));
                            list.add(model);

                        }

                        // An empty array also reaches this call and shows an empty list.
                        repopulateView(list, mkLoader);
                    }catch(JSONException | NullPointerException e){
                        e.printStackTrace();
                        mkLoader.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable throwable) {
                    // A network failure keeps the current list and shows the error text as a short
                    // toast.
                    mkLoader.setVisibility(View.GONE);
                    Toast.makeText(context, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });


    }


    /**
     * Hides the loader, then swaps in the new entries. Clearing first empties the list object the
     * adapter held, which on the first tap is the caller's own list, so the caller sees it emptied
     * too. notifyDataSetChanged then rebinds every row from list_.
     */
    private void repopulateView(ArrayList<RecursiveDataModal> list_, MKLoader mkLoader){
        mkLoader.setVisibility(View.GONE);
        list.clear();
        list = list_;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecursiveViewHolder holder, int position) {

        // The model is read at bind time, and the listener below is replaced on every rebind, so a
        // tap always fetches the URL of the row the holder currently shows.
        final RecursiveDataModal model = list.get(position);
        holder.main_text.setText(model.getMainText());
        holder.sub_text.setText(model.getSubText());

        holder.itemView.setOnClickListener(v ->{

            getData(model.getUrl(), holder.mkLoader);
            // This runs after enqueue, yet still comes before any callback, because the callback
            // can only run once this click handler has returned.
            holder.mkLoader.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public RecursiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView = CommonUtils.inflateLayout(parent, R.layout.recursive_list_item, parent, false);
        return (new RecursiveViewHolder(convertView));
    }

    /**
     * Holds the row's two texts and its own loader, which is shown only while that row's fetch is
     * in progress.
     */
    public class RecursiveViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.main_text)
        public TextView main_text;

        @BindView(R.id.sub_text)
        public TextView sub_text;

        @BindView(R.id.mkLoader)
        public MKLoader mkLoader;

        public RecursiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
