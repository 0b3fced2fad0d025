/*
 * Camera-based QR scanner. onResume opens the camera and onPause releases it; the preview starts
 * only once both the camera and the surface exist, from whichever of onResume or surfaceCreated
 * comes second. Every preview frame goes through decode, and the first hit stops the frame
 * callback, beeps, opens ErweimaAty2 with the text and finishes this screen.
 */
package com.ui;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ui.main1.ErweimaAty2;

import java.io.IOException;

/**
 * QR scanner: reads QR codes from the camera's preview frames with zxing, beeps on a hit and opens
 * ErweimaAty2 with the scanned text under "result". The torch button toggles the camera's torch.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	/**
	 * Null while paused or when no camera could be opened; every use checks for that.
	 */
	Camera camera;
	MediaPlayer mediaPlayer;
	/**
	 * Mirrors the flash mode last set on the current camera; it is reset when the camera is
	 * released.
	 */
	boolean torchOn;
	private SurfaceHolder holder;
	/**
	 * Tracks the surface's lifetime, because setPreviewDisplay needs a live surface.
	 */
	private boolean hasSurface;
	/**
	 * Read from the camera's preview size in onResume; decode needs them to interpret each frame's
	 * bytes.
	 */
	private int previewWidth, previewHeight;
	/**
	 * One reader serves every frame; it is reset after each attempt.
	 */
	private final QRCodeReader reader = new QRCodeReader();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
		kkcarApp.getInstance().addActivity(this);
		holder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
		holder.addCallback(this);
		findViewById(R.id.capture_torch).setOnClickListener(new RestartScanClickListener(this));
		// MediaPlayer.create gives null when the sound can't be played; the scan then stays silent
		mediaPlayer = MediaPlayer.create(this, R.raw.beep);
		if (mediaPlayer != null) {
			mediaPlayer.setOnCompletionListener(new BeepCompletionListener(this));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Camera.open throws when the camera is busy or unavailable and returns null when
			// there is no back camera; both lead to the early return.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		if (camera == null) {
			return;
		}
		// Taken before any frame can arrive, so decode always sees the size of the current camera.
		Camera.Size size = camera.getParameters().getPreviewSize();
		previewWidth = size.width;
		previewHeight = size.height;
		// The frame callback is set before the preview starts, so the first frames are decoded
		// too.
		camera.setPreviewCallback(this);
		if (hasSurface) {
			startPreview();
		}
	}

	@Override
	public void onPause() {
		if (camera != null) {
			// The frame callback is removed before release, so no frame is delivered to a released
			// camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
			// A reopened camera starts with its own parameters, so the flag goes back to off.
			torchOn = false;
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (mediaPlayer != null) {
			// The beep player is released only here, so it stays usable across pause and resume.
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	private void startPreview() {
		try {
			// setPreviewDisplay fails with IOException when the surface cannot be used; the scan
			// then simply shows no preview.
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		hasSurface = true;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		hasSurface = false;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera cam) {
		decode(data, previewWidth, previewHeight);
	}

	/**
	 * Looks for a QR code in one preview frame (its first width*height bytes are the luminance, as
	 * in the camera's NV21 frames); on a hit, beeps and opens ErweimaAty2.
	 */
	void decode(byte[] data, int width, int height) {
		Result result;
		try {
			result = reader.decode(new BinaryBitmap(new HybridBinarizer(
					new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
		} catch (ReaderException e) {
			return; // no code in this frame
		} finally {
			// Runs on every path, hit or miss, so each frame starts from a clean reader.
			reader.reset();
		}
		if (camera != null) {
			// Stops further frames so a code seen in several frames opens ErweimaAty2 only once.
			camera.setPreviewCallback(null);
		}
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
		Intent intent = new Intent(this, ErweimaAty2.class);
		intent.putExtra("result", result.getText());
		// The scanned text goes under "result"; this screen is finished so going back does not
		// return to the scanner.
		startActivity(intent);
		finish();
	}

	/** Switches the camera's torch on or off. */
	public void toggleTorch() {
		if (camera == null) {
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		// The flag is flipped before the parameters are written, so the flash mode always follows
		// the new state.
		torchOn = !torchOn;
		parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(parameters);
	}
}
