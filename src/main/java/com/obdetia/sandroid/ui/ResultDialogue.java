/*
 * Shows the end-of-quiz result. When its view is created, it reads the correct and wrong counts
 * from the LocalManager singleton. It writes those counts and the total mark (100 per correct, -50
 * per wrong) into three labels. The OK button uses the number_extra argument to choose which host
 * activity type to cast to, asks that activity to finish, then dismisses the dialogue.
 */
package com.obdetia.sandroid.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdetia.sandroid.R;
import com.obdetia.sandroid.constants.Constants;
import com.obdetia.sandroid.util.LocalManager;

public class ResultDialogue extends DialogFragment {
    private String clled_From;

    private LinearLayout camera_layout;
    private LinearLayout create_new_folder;
    private LinearLayout gallery_layout;
    private LinearLayout take_photo_layout;
    private LinearLayout upload_layout;
    private Button ok;
    private Context context;
    private int type;
    private TextView correct_ans;
    int correctAnsNo=0;
    int wrongAnsNo=0;
    private TextView wrong_ans;
    private TextView total_mark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.result_dialogue, container, false);
        // The host must set this argument before showing the dialogue; OperationDetailsActivity
        // passes Constants.ADDITION.
        clled_From =  getArguments().getString("number_extra");
        ok = (Button) rootView.findViewById(R.id.ok);
        correct_ans = (TextView) rootView.findViewById(R.id.correct_ans);
        wrong_ans = (TextView) rootView.findViewById(R.id.wrong_ans);
        total_mark = (TextView) rootView.findViewById(R.id.total_mark);
        correctAnsNo= LocalManager.getInstance().getCorrectAnsNo();
        wrongAnsNo= LocalManager.getInstance().getWrongAnsNo();
        correct_ans.setText("No Of Correct Answer : "+LocalManager.getInstance().getCorrectAnsNo());
        wrong_ans.setText("No Of Wrong Answer : "+LocalManager.getInstance().getWrongAnsNo());
        // Uses the same scoring as the quiz's setMarks, e.g. 6 correct and 4 wrong give 600 - 200
        // = 400.
        total_mark.setText("Total Marks : "+(LocalManager.getInstance().getCorrectAnsNo()*100+LocalManager.getInstance().getWrongAnsNo()*-50));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison ignores case; a tag matching none of the four constants skips the
                // finish call but still dismisses.
                if(clled_From.equalsIgnoreCase(Constants.ADDITION)){
                    ((OperationDetailsActivity) getActivity()).onFinish();
                }else if(clled_From.equalsIgnoreCase(Constants.SUBSTRACTION)){
                    ((OperationDetSubstractionActivity) getActivity()).onFinish();
                }else if(clled_From.equalsIgnoreCase(Constants.MULTIPLICATION)){
                    ((OperationDetailsActivity) getActivity()).onFinish();
                }else if(clled_From.equalsIgnoreCase(Constants.DIVISION)){
                    ((OperationDetailsActivity) getActivity()).onFinish();
                }
                // Dismissed after the host has been asked to finish.
                getDialog().dismiss();
            }
        });

        return rootView;
    }
}
