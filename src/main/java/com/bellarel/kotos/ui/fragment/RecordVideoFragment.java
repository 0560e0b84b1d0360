/*
 * Runs a camera preview on a TextureView and drives a MediaRecorder from the same camera. The
 * preview starts once the camera is open (onResume) and the texture is available (listener),
 * whichever comes second, because startPreview checks both. Starting a recording unlocks the
 * camera for the recorder and posts a one-second tick for the timer label; stopping locks the
 * camera again, cancels the tick and swaps the record button for re-record and finish. onPause
 * stops any recording in progress and releases the camera, and onResume reopens it.
 */
package com.bellarel.kotos.ui.fragment;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.SimpleFragment;
import com.bellarel.kotos.ui.activity.PostMomentsActivity;
import com.bellarel.kotos.utils.FileUtils;
import com.bellarel.kotos.widget.AutoFitTextureView;

import java.io.File;
import java.io.IOException;

/**
 * Records a video: camera preview, record starts and stops a timed recording, then record again
 * or finish; finishing opens the moment's post with the video in "path".
 */
public class RecordVideoFragment extends SimpleFragment {

    @BindView(R.id.btnSwitchCamera)
    ImageView btnSwitchCamera;
    @BindView(R.id.btnSwitchLight)
    ImageView btnSwitchLight;
    @BindView(R.id.surfaceView)
    AutoFitTextureView mTextureView;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.btnRecord)
    ImageView btnRecord;
    @BindView(R.id.ivRed)
    ImageView ivRed;
    @BindView(R.id.btnReRecord)
    LinearLayout btnReRecord;
    @BindView(R.id.btnFinish)
    LinearLayout btnFinish;

    private Camera mCamera;
    /**
     * Toggled between back and front by btnSwitchCamera; it also picks the orientation hint
     * written into the recording.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private MediaRecorder mMediaRecorder;
    /**
     * True between a successful start and the matching stop; btnRecord and onPause use it to
     * decide whether to stop.
     */
    private boolean isRecording;
    private String videoPath;
    /**
     * Elapsed whole seconds shown in tvTime, reset to 0 at each new recording and on re-record.
     */
    private int seconds;
    private Handler handler = new Handler();
    /**
     * Increments the count and redraws the label each second by re-posting itself, so 75 seconds
     * shows as 01:15; only the removeCallbacks in stopRecord ends the chain.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            seconds++;
            tvTime.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_video;
    }

    @Override
    protected void initEventAndData() {
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        // A recording in progress is stopped first, because the recorder is still using the
        // unlocked camera.
        super.onPause();
        if (isRecording) {
            stopRecord();
        }
        mCamera.release();
        mCamera = null;
    }

    private void openCamera() {
        // startPreview does nothing until the texture is available; the surface listener then
        // starts the preview.
        mCamera = Camera.open(cameraId);
        startPreview();
    }

    /**
     * 相机和预览画面都就绪时开始预览
     */
    private void startPreview() {
        if (mCamera != null && mTextureView.isAvailable()) {
            try {
                mCamera.setPreviewTexture(mTextureView.getSurfaceTexture());
                // Rotates the preview image by 90 degrees.
                mCamera.setDisplayOrientation(90);
                mCamera.startPreview();
            } catch (IOException e) {
                // A failure to attach the texture is only printed; nothing else reacts to it.
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.btnSwitchCamera, R.id.btnSwitchLight, R.id.btnRecord, R.id.btnReRecord, R.id.btnFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSwitchCamera:
                // Switching releases the current camera and opens the other one, which also
                // restarts the preview on the existing texture.
                cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ?
                        Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                mCamera.release();
                openCamera();
                break;
            case R.id.btnSwitchLight:
                // Flips the flash according to its current mode: torch turns off, and any other
                // mode turns the torch on.
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode()) ?
                        Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
                break;
            case R.id.btnRecord:
                if (isRecording) {
                    stopRecord();
                } else {
                    startRecord();
                }
                break;
            case R.id.btnReRecord:
                // Re-record deletes the last file and brings back the record button; the next
                // startRecord picks a new path.
                FileUtils.delFile(new File(videoPath), true);
                seconds = 0;
                tvTime.setText("00:00");
                btnRecord.setVisibility(View.VISIBLE);
                btnReRecord.setVisibility(View.GONE);
                btnFinish.setVisibility(View.GONE);
                break;
            case R.id.btnFinish:
                onRecordFinish(videoPath);
                break;
        }
    }

    private void startRecord() {
        videoPath = FileUtils.getVideoFilePath();
        // The camera must be unlocked before MediaRecorder can take it over.
        mCamera.unlock();
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setCamera(mCamera);
        // The setters follow MediaRecorder's required order: sources first, then the output
        // format, the encoders and the output file, with prepare last.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Writes 90 degrees for the back camera and 270 for the front one; players rotate the
        // video by this hint when showing it.
        mMediaRecorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270);
        mMediaRecorder.setOutputFile(videoPath);
        try {
            mMediaRecorder.prepare();
        } catch (IOException e) {
            // When prepare fails nothing is started: isRecording stays false and the timer is not
            // posted.
            e.printStackTrace();
            return;
        }
        mMediaRecorder.start();
        isRecording = true;
        ivRed.setVisibility(View.VISIBLE);
        seconds = 0;
        // The first tick comes after one second, so the label reads 00:01 at that point.
        handler.postDelayed(timeRunnable, 1000);
    }

    private void stopRecord() {
        // stop finishes the file, and locking afterwards gives the camera back to this fragment
        // for its preview and settings.
        mMediaRecorder.stop();
        mMediaRecorder.release();
        mMediaRecorder = null;
        mCamera.lock();
        isRecording = false;
        handler.removeCallbacks(timeRunnable);
        ivRed.setVisibility(View.INVISIBLE);
        btnRecord.setVisibility(View.GONE);
        btnReRecord.setVisibility(View.VISIBLE);
        btnFinish.setVisibility(View.VISIBLE);
    }

    /**
     * 录好的视频交给发布动态
     */
    protected void onRecordFinish(String path) {
        // Protected, so a subclass can return the path to its caller instead, as
        // RecordVideoByMomentsFragment does.
        Intent intent = new Intent(mContext, PostMomentsActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
        getActivity().finish();
    }
}
