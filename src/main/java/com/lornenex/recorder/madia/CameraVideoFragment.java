package com.lornenex.recorder.madia;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.eventBusMessage.LogEvent;
import com.lornenex.recorder.helper.DiskUtils;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFPresenter;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFPresenter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera2 preview and MediaRecorder recording for the recording screen. The back camera opens on
 * the subclass's AutoFitTextureView once its texture is available. A recording is a run of segment
 * files of SEGMENT_DURATION_MS each, written to
 * CommonClass.rootOfFile/matchId/half/split/CommonClass.getFileNameTS(episode, isHeaderFile),
 * the same path FileVideoUpload.getFullName builds. Each finished segment is handed to the
 * presenter with saveFileForUpload, and the presenter's episode counter then moves on.
 */
public abstract class CameraVideoFragment extends MyMvpAppCompatFragment {

    /**
     * At 30 s a 45 minute half becomes 90 segment files, each saved for upload on its own.
     */
    private static final int SEGMENT_DURATION_MS = 30 * 1000;
    /** Zoom levels are in hundredths: 100 is 1.0x. One step is taken every 30 ms by the zoom loop. */
    private static final int ZOOM_STEP = 2;
    /** White balance presets from warm light (low seek bar values) to cool light (high values). */
    private static final int[] AWB_PRESETS = {
            CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT,
            CaptureRequest.CONTROL_AWB_MODE_WARM_FLUORESCENT,
            CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT,
            CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT,
            CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT,
            CaptureRequest.CONTROL_AWB_MODE_SHADE};

    /**
     * Set by setPresenter or startRecordingVideo; segment path, episode and header flag all come
     * from it, so it must be set before recording.
     */
    private RecordingVideoFPresenter mPresenter;
    private AutoFitTextureView textureView;
    // Camera and recorder callbacks run on the main thread.
    private final Handler cameraHandler = new Handler(Looper.getMainLooper());
    private String cameraId;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewBuilder;
    private MediaRecorder mediaRecorder;
    /**
     * True from startSegment until finishSegment; SessionCallback drops sessions configured for
     * the other state.
     */
    private boolean isRecordingVideo = false;

    /**
     * Used until setUpCamera reads the sensor's own value.
     */
    private int sensorOrientation = 90;
    private Rect activeArraySize;
    private Range<Integer> aeRange;
    private int[] awbModes;
    private float maxZoom = 100;
    /**
     * Kept across sessions and applied again by each newly configured session.
     */
    private int zoomLevel = 100;
    private int minZoomDefault = 0;
    private int maxZoomDefault = 100000;
    /**
     * Progress values 0..100, 50 being neutral for both; kept so every new session starts with the
     * last settings.
     */
    private int brightness = 50;
    private int temperature = 50;

    /**
     * Id of the AutoFitTextureView in the subclass's layout.
     */
    public abstract int getTextureResource();

    public void setPresenter(RecordingVideoFPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        textureView = requireView().findViewById(getTextureResource());
        // Must run before the listener and the open call, which both need cameraId.
        setUpCamera();
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        // An already available texture gets no available callback after the listener is set, so
        // the camera is opened here.
        if (textureView.isAvailable()) {
            openCamera(textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    public void onPause() {
        // Closing before super.onPause stops any running segment and frees the camera.
        closeCamera();
        super.onPause();
    }

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // Returning true lets the view release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // The fragment may have been paused while the camera was opening.
            if (!isResumed()) {
                camera.close();
                return;
            }
            cameraDevice = camera;
            startPreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            // Cleared so the cameraDevice check in openCamera lets the next resume open the camera
            // again.
            cameraDevice = null;
            postLog(true, "Camera disconnected", "camera " + camera.getId());
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
            postLog(true, "Camera error", "camera " + camera.getId() + " error " + error);
        }
    };

    /**
     * Configured sessions of an older kind (a preview session that finishes after recording
     * started, or the other way round) are ignored.
     */
    private class SessionCallback extends CameraCaptureSession.StateCallback {
        private final boolean forRecording;

        SessionCallback(boolean forRecording) {
            this.forRecording = forRecording;
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            if (cameraDevice == null || forRecording != isRecordingVideo) {
                return;
            }
            captureSession = session;
            // These calls only put the settings into the new request; updatePreviewAndZoom then
            // starts the repeating request with all of them.
            setBrightness(brightness, true);
            setTemperature(temperature, true);
            updatePreviewAndZoom(true, false, null);
            if (forRecording) {
                try {
                    // The recorder starts only now, once its surface belongs to a configured
                    // session.
                    mediaRecorder.start();
                } catch (IllegalStateException e) {
                    // Cleared so stopRecordingVideo and nextSegment treat this segment as not
                    // running.
                    isRecordingVideo = false;
                    mPresenter.senErrorLogs("MediaRecorder start", e.toString());
                }
            }
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            postLog(true, "Camera session", "configure failed, recording " + forRecording);
        }
    }

    /**
     * Picks the back camera (or the first one) and reads the values zoom, exposure and white
     * balance need. getMaxZoom is known from here on, before the camera is opened.
     */
    private void setUpCamera() {
        // Done once per fragment; later resumes reuse the chosen camera and its values.
        if (cameraId != null) {
            return;
        }
        try {
            CameraManager manager = cameraManager();
            String[] ids = manager.getCameraIdList();
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }
            // No back camera: the first listed camera is used.
            if (cameraId == null && ids.length > 0) {
                cameraId = ids[0];
            }
            if (cameraId == null) {
                postLog(true, "Camera", "no camera found");
                return;
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            if (orientation != null) {
                sensorOrientation = orientation;
            }
            activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            Float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (maxDigitalZoom != null) {
                // Stored in hundredths, so a maximum of 4.0x gives 400.
                maxZoom = maxDigitalZoom * 100;
            }
            aeRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            awbModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        } catch (CameraAccessException e) {
            postLog(true, "Camera", e.toString());
        }
    }

    private void openCamera(int width, int height) {
        // The resume call and the texture callback both come here; this check keeps the camera
        // from being opened twice.
        if (cameraId == null || cameraDevice != null) {
            return;
        }
        Size size = videoSize();
        // The view ratio follows the screen: 1280 x 720 in landscape, 720 x 1280 in portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            textureView.setAspectRatio(size.getWidth(), size.getHeight());
        } else {
            textureView.setAspectRatio(size.getHeight(), size.getWidth());
        }
        configureTransform(width, height);
        try {
            cameraManager().openCamera(cameraId, stateCallback, cameraHandler);
        } catch (CameraAccessException | SecurityException e) {
            postLog(true, "Camera open", e.toString());
        }
    }

    private void closeCamera() {
        CameraDevice device = cameraDevice;
        // Without a device startPreview does nothing, so stopping below opens no new session.
        cameraDevice = null;
        // The segment is stopped and saved while the recorder still exists; it is released below.
        if (isRecordingVideo) {
            stopRecordingVideo();
        }
        closePreviewSession();
        if (device != null) {
            device.close();
        }
        // Released only here; between segments the recorder is reused after reset.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void startPreview() {
        // Also reached from the stop paths after closeCamera, where the null device makes it do
        // nothing.
        if (cameraDevice == null || textureView == null || !textureView.isAvailable()) {
            return;
        }
        try {
            createSession(false);
        } catch (CameraAccessException | IOException e) {
            postLog(true, "Camera preview", e.toString());
        }
    }

    /**
     * Starts recording a run of segments; the first segment of a run is the header file.
     */
    public void startRecordingVideo(RecordingVideoFPresenter presenter) {
        // The presenter given here replaces any set earlier, and every segment path uses it.
        mPresenter = presenter;
        if (cameraDevice == null || textureView == null || !textureView.isAvailable()) {
            postLog(true, "Start recording", "camera is not ready");
            return;
        }
        // Only the first segment of a run gets the header name; nextSegment clears the flag.
        presenter.setHeaderFile(true);
        postLog(false, "Start recording", getOutputSplitFilesString(presenter)
                + ", disk " + DiskUtils.busySpace(true) + " of " + DiskUtils.totalSpace(true) + " MB used");
        startSegment();
    }

    private void startSegment() {
        // Set before the session is created, so its SessionCallback matches and starts the
        // recorder.
        isRecordingVideo = true;
        try {
            createSession(true);
        } catch (CameraAccessException | IOException | IllegalStateException e) {
            // The recorder goes back to idle and the preview is restored, so the screen keeps
            // working after a failed start.
            isRecordingVideo = false;
            if (mediaRecorder != null) {
                mediaRecorder.reset();
            }
            mPresenter.senErrorLogs("Start recording", e.toString());
            startPreview();
        }
    }

    /**
     * Stops the current segment. Unless it is the last file of the half (which the caller saves
     * itself, after stopping its timers), the segment is saved for upload here.
     */
    public void stopRecordingVideo() {
        if (!isRecordingVideo) {
            return;
        }
        finishSegment();
        if (!mPresenter.isLastFileInHalf()) {
            saveSegment();
        }
        startPreview();
    }

    /**
     * Path of the current segment: the one being recorded, or the one just stopped as the last
     * file of the half.
     */
    public String getOutputSplitFilesString(RecordingVideoFPresenter presenter) {
        // e.g. matchId 12, half 1, episode 0 as header gives rootOfFile/12/1/split/header_0.ts.
        return CommonClass.rootOfFile
                + "/" + presenter.getMatchId()
                + "/" + presenter.getHalf()
                + "/" + "split"
                + "/" + CommonClass.getFileNameTS(presenter.getCurrentEpisode(), presenter.isHeaderFile());
    }

    /**
     * MediaRecorder stopped itself at the segment length: the segment is saved and, unless the
     * presenter stopped recording meanwhile (emergency pause), the next one starts at once.
     */
    private void nextSegment() {
        // Also ignores a duration callback that arrives after a manual stop.
        if (!isRecordingVideo) {
            return;
        }
        finishSegment();
        saveSegment();
        // cameraDevice is null once closeCamera has run, so no segment starts on a closed camera.
        if (mPresenter.isRecording() && cameraDevice != null) {
            mPresenter.setHeaderFile(false);
            startSegment();
        } else {
            startPreview();
        }
    }

    private void finishSegment() {
        // Cleared first, so a recording session still being configured is ignored by
        // SessionCallback.
        isRecordingVideo = false;
        // The session is closed before stop, so the camera no longer feeds the recorder surface.
        closePreviewSession();
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no frame was written; such a file cannot be played.
            new File(getOutputSplitFilesString(mPresenter)).delete();
        }
        // reset brings the recorder back to idle, so setUpMediaRecorder can configure it again for
        // the next segment.
        mediaRecorder.reset();
    }

    /**
     * An empty or missing file is not stored by the presenter, so its episode number is used
     * again for the next segment.
     */
    private void saveSegment() {
        // length is 0 for a missing file, such as one deleted by finishSegment.
        long size = new File(getOutputSplitFilesString(mPresenter)).length();
        mPresenter.saveFileForUpload(size);
        if (size > 0) {
            mPresenter.setNextCurrentEpisode();
        }
    }

    private void createSession(boolean forRecording) throws CameraAccessException, IOException {
        // Only one session at a time: the old one is closed before a new one is made.
        closePreviewSession();
        Size size = videoSize();
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // The preview buffer uses the recording size, so preview and video get the same output
        // size.
        texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        List<Surface> surfaces = new ArrayList<>();
        surfaces.add(new Surface(texture));
        if (forRecording) {
            setUpMediaRecorder(size);
            surfaces.add(mediaRecorder.getSurface());
        }
        // The record template for recording sessions, the preview template otherwise; every
        // surface is a target of the request and an output of the session.
        previewBuilder = cameraDevice.createCaptureRequest(forRecording ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
        for (Surface surface : surfaces) {
            previewBuilder.addTarget(surface);
        }
        cameraDevice.createCaptureSession(surfaces, new SessionCallback(forRecording), cameraHandler);
    }

    private void setUpMediaRecorder(Size size) throws IOException {
        String path = getOutputSplitFilesString(mPresenter);
        // Creates rootOfFile/matchId/half/split as needed; mkdirs does nothing when the folders
        // exist.
        new File(path).getParentFile().mkdirs();
        // The recorder and its listeners are created once and reused after each reset.
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    nextSegment();
                }
            });
            mediaRecorder.setOnErrorListener((mr, what, extra) ->
                    mPresenter.senErrorLogs("MediaRecorder error " + what, "extra " + extra));
        }
        // Bitrate levels 0, 1 and 2 (standard, high, max) give 1, 1.5 and 2 times the base rate.
        int bitrate = (size.getHeight() >= 1080 ? 8000000 : 4000000) / 2
                * (2 + mPresenter.getQueryPreferences().getVideoBitrateLevel());
        // MediaRecorder requires this order: sources, then output format, then file and encoder
        // settings, then prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_2_TS);
        mediaRecorder.setOutputFile(path);
        // e.g. 1080 at level 1 gives 4000000 * 3 = 12000000; 720 at level 0 gives 2000000 * 2 =
        // 4000000.
        mediaRecorder.setVideoEncodingBitRate(bitrate);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoSize(size.getWidth(), size.getHeight());
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Back camera: sensor orientation minus display rotation, e.g. sensor 90 in landscape gives 0.
        int rotation = requireActivity().getWindowManager().getDefaultDisplay().getRotation();
        mediaRecorder.setOrientationHint((sensorOrientation - rotation * 90 + 360) % 360);
        // Reaching this length makes the recorder stop itself and report MAX_DURATION_REACHED,
        // which the info listener passes to nextSegment.
        mediaRecorder.setMaxDuration(SEGMENT_DURATION_MS);
        mediaRecorder.prepare();
    }

    private void closePreviewSession() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
    }

    private void updatePreview() {
        // Null before the first session and between sessions; settings changed meanwhile wait in
        // the builder until the next onConfigured.
        if (captureSession == null || previewBuilder == null) {
            return;
        }
        try {
            captureSession.setRepeatingRequest(previewBuilder.build(), null, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            // The session was closed meanwhile (zoom runs on its own thread); the next one applies the settings.
            e.printStackTrace();
        }
    }

    /**
     * Rotates and scales the preview into a landscape view.
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        if (textureView == null || getActivity() == null) {
            return;
        }
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        Size size = videoSize();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        // Only 90 and 270 are rotated; 0 and 180 keep the identity matrix.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            RectF bufferRect = new RectF(0, 0, size.getHeight(), size.getWidth());
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // The larger factor fills the view and crops the side that overflows.
            float scale = Math.max((float) viewHeight / size.getHeight(), (float) viewWidth / size.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 (1) gives -90 degrees, ROTATION_270 (3) gives 90.
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        }
        textureView.setTransform(matrix);
    }

    /**
     * One zoom step in or out, applied to the preview (and to the recording). The level is in
     * hundredths (250 is 2.5x) and stays between 1x or the min default and the max default or the
     * camera's maximum; reaching either end calls onLimit. With onlyUpdate the level is not
     * changed, only applied.
     */
    public synchronized int updatePreviewAndZoom(boolean onlyUpdate, boolean zoomIn, Runnable onLimit) {
        if (!onlyUpdate) {
            // Never below 1x, even when minZoomDefault is lower.
            int min = Math.max(100, minZoomDefault);
            // max is never under min, so a low limit pins the zoom instead of inverting the range.
            int max = Math.max(min, getMaxZoomDefault());
            int next = zoomLevel + (zoomIn ? ZOOM_STEP : -ZOOM_STEP);
            // e.g. with max 400, zooming in from 396 gives 398; from 398 it gives 400 and onLimit
            // runs.
            if ((zoomIn && next >= max) || (!zoomIn && next <= min)) {
                next = zoomIn ? max : min;
                if (onLimit != null) {
                    onLimit.run();
                }
            }
            zoomLevel = next;
        }
        if (previewBuilder != null && activeArraySize != null) {
            float zoom = zoomLevel / 100f;
            // The crop keeps the centre: a 4000 x 3000 array at level 200 gives 2000 x 1500
            // starting at (1000, 750).
            int width = (int) (activeArraySize.width() / zoom);
            int height = (int) (activeArraySize.height() / zoom);
            int left = (activeArraySize.width() - width) / 2;
            int top = (activeArraySize.height() - height) / 2;
            previewBuilder.set(CaptureRequest.SCALER_CROP_REGION, new Rect(left, top, left + width, top + height));
        }
        updatePreview();
        return zoomLevel;
    }

    public void setMinZoomDefault(int minZoomDefault) {
        this.minZoomDefault = minZoomDefault;
    }

    public void setMaxZoomDefault(int maxZoomDefault) {
        this.maxZoomDefault = maxZoomDefault;
    }

    public int getMinZoomDefault() {
        return minZoomDefault;
    }

    /**
     * The unset value 100000 means no limit, so the result is capped at the camera's maximum.
     */
    public int getMaxZoomDefault() {
        return (int) Math.min(maxZoomDefault, maxZoom);
    }

    /**
     * The camera's maximum digital zoom in hundredths, 100 until a camera is known.
     */
    public float getMaxZoom() {
        return maxZoom;
    }

    /**
     * Exposure compensation from a 0..100 progress, 50 being none. With onlyBuilder the value is
     * only put into the request, for the session being configured.
     */
    public void setBrightness(int progress, boolean onlyBuilder) {
        brightness = progress;
        if (previewBuilder == null || aeRange == null) {
            return;
        }
        // Linear map: a range of -12..12 gives 0 for progress 50, -12 for 0 and 12 for 100.
        int value = aeRange.getLower() + (aeRange.getUpper() - aeRange.getLower()) * progress / 100;
        previewBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, value);
        if (!onlyBuilder) {
            updatePreview();
        }
    }

    /**
     * White balance from a 0..100 progress: 50 is automatic, lower values pick the presets for
     * warmer light and higher ones for cooler light. A preset the camera lacks falls back to auto.
     */
    public void setTemperature(int progress, boolean onlyBuilder) {
        temperature = progress;
        if (previewBuilder == null) {
            return;
        }
        int mode = CaptureRequest.CONTROL_AWB_MODE_AUTO;
        // Exactly 50 means auto; other values pick one of six presets, e.g. 10 gives index 0, 51
        // gives 3 and 100 gives 5 after the cap.
        if (progress != 50) {
            int preset = AWB_PRESETS[Math.min(progress * AWB_PRESETS.length / 100, AWB_PRESETS.length - 1)];
            // Without a mode list from the camera the preset is used as it is.
            if (awbModes == null) {
                mode = preset;
            } else {
                for (int available : awbModes) {
                    if (available == preset) {
                        mode = preset;
                    }
                }
            }
        }
        previewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, mode);
        if (!onlyBuilder) {
            updatePreview();
        }
    }

    private Size videoSize() {
        // 1080 only when chosen in the preferences; otherwise, or before a presenter is set, 720.
        if (mPresenter != null && mPresenter.getQueryPreferences().getQualityVideo() == SetupRecordFPresenter.Quality_1080) {
            return new Size(1920, 1080);
        }
        return new Size(1280, 720);
    }

    private CameraManager cameraManager() {
        return (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
    }

    private void postLog(boolean isError, String title, String message) {
        EventBus.getDefault().post(new LogEvent(isError, title, message));
    }
}
