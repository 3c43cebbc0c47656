/*
 * Routes the main screen's callbacks through one Function1 whose readIndex picks the action:
 * opening the save or menu fragment, launching the video picker, seeking, toggling playback,
 * loading a picked video into the player, updating the play/pause icon, or showing the ad consent
 * form. Each branch reads and changes shared state on the activity and its VideoPlayerView,
 * chiefly videoUri, the player's playerItem with its video and audio decoders, and the player's
 * wasPlaying flag. The picker branch wraps a new instance with index 7 as its result callback, and
 * that index is the branch that loads a Uri. Branch 3 records whether playback was running before
 * pausing, branch 4 only seeks, and branch 5 seeks and then resumes if the flag is set, clearing
 * it.
 */
package app.player2;

import D2.C_2;

import E1.M_2;

import app.export.NoOpAction;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Size;
import android.view.ContextThemeWrapper;
import android.view.Surface;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.E_2;
import androidx.fragment.app.FragmentManager;

import buttons.IconButton;

import common.MergedCallbacks;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.measurement.O1_2;

import app.ui.menu.ColorPair;
import app.ui.menu.DialogClickListener;
import app.ui.menu.MenuLambda;
import app.ui.menu.MenuFragment;

import consent.ConsentComponent;
import consent.ConsentForm;
import consent.ConsentInfo;
import consent.FormLoader;
import consent.LazyProvider;
import consent.MainThread;
import listeners.DismissListener;

import icons.IconFont;

import io.reafo.app.vsilencer.main.MainActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.i18n.LocalizedText;

import pairs.CallbackPair;

import app.player.AudioDecoder;
import app.player.MediaDecoder;
import app.player.MediaKind;
import app.player.PlaybackState;
import app.player.PlayerItem;
import app.player.VideoDecoder;
import app.player.VideoPlayerView;

import app.export.SaveController;

import theme.ThemeColors;

import tracking.Tracker;

import util.Utils;

import app.ui.TextButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainActions implements Function1 {
    public final MainActivity activity;
    /**
     * Selects the branch in invoke and is fixed at construction; 0 to 8 each have their own case,
     * and any other value, negatives included, falls to the consent branch.
     */
    public final int readIndex;

    public MainActions(MainActivity activity, int index) {
        this.readIndex = index;
        this.activity = activity;
    }

    /**
     * The payload type depends on readIndex: TextButton, Integer, Uri, PlaybackStatus or
     * ConsentInfo. Passing the wrong type throws ClassCastException, which is rethrown below.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.readIndex) {
                case 0:
                    TextButton saveEvent = (TextButton) object;
                    // Every TextButton branch checks its argument first, so a null event throws
                    // NullPointerException before the player is touched.
                    Intrinsics.checkNotNullParameter(saveEvent, "it");
                    // Pausing happens before the source check, so playback stops whether the alert
                    // or the save fragment follows.
                    this.activity.getPlayerView().getPlayer().pause();
                    Tracker.track("保存 @ VSilencer");
                    MainActivity mainActivity = this.activity;
                    // With no picked video only a localized alert with a Close button is shown and
                    // nothing is saved; the message is also printed to standard output.
                    if (mainActivity.videoUri == null) {
                        System.out.println((Object) "ソースがない");
                        ContextThemeWrapper themedContext = new ContextThemeWrapper(mainActivity, 2131886688);
                        X1.b_2 dialogBuilder = new X1.b_2(themedContext);
                        LocalizedText text = new LocalizedText();
                        text.english = "No video is selected.";
                        text.japanese = "動画が選択されていません。";
                        String message = text.resolve();
                        f.b_2 params = (f.b_2) dialogBuilder.u;
                        params.f = message;
                        LocalizedText closeText = new LocalizedText();
                        closeText.english = "Close";
                        closeText.japanese = "閉じる";
                        String closeLabel = closeText.resolve();
                        DialogClickListener closeListener = new DialogClickListener(2);
                        params.i = closeLabel;
                        params.j = closeListener;
                        dialogBuilder.e().show();
                    } else {
                        // The save fragment gets the picked Uri, and the left and top values of
                        // the primary and secondary theme colors are assigned one by one into the
                        // fragment's own ColorPair objects.
                        SaveController save_fragment = new SaveController();
                        save_fragment.source.uri = mainActivity.videoUri;
                        ColorPair primary = save_fragment.colors.normalColors;
                        primary.left = ThemeColors.primary.left;
                        primary.top = ThemeColors.primary.top;
                        ColorPair secondary = save_fragment.colors.accentColors;
                        secondary.left = ThemeColors.secondary.left;
                        secondary.top = ThemeColors.secondary.top;
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        NoOpAction saveListener = new NoOpAction();
                        holders.ListenerHolder listenerHolder = save_fragment.listenerHolder;
                        listenerHolder.getClass();
                        listenerHolder.listener = saveListener;
                        // The fragment goes into android.R.id.content in a new back-stack
                        // transaction; the guard throws IllegalStateException when the transaction
                        // refuses back-stack use, before its fields are set and it is run.
                        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                        fragmentTransaction.f(android.R.id.content, save_fragment, null, 2);
                        if (!fragmentTransaction.h) {
                            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                        fragmentTransaction.g = true;
                        fragmentTransaction.i = null;
                        fragmentTransaction.e(false, true);
                        fragmentManager.z(true);
                        fragmentManager.C();
                    }
                    return Unit.INSTANCE;
                case 1:
                    TextButton overlayEvent = (TextButton) object;
                    Intrinsics.checkNotNullParameter(overlayEvent, "it");
                    this.activity.getPlayerView().getPlayer().pause();
                    // The menu fragment follows the same transaction steps as the save fragment,
                    // but with no check for a picked video.
                    MenuFragment overlayFragment = new MenuFragment();
                    FragmentManager manager = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                    overlayFragment.handlerSlot.listener = new NoOpAction();
                    BackStackRecord fragmentTransaction2 = new BackStackRecord(manager);
                    fragmentTransaction2.f(android.R.id.content, overlayFragment, null, 2);
                    if (!fragmentTransaction2.h) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    fragmentTransaction2.g = true;
                    fragmentTransaction2.i = null;
                    fragmentTransaction2.e(false, true);
                    manager.z(true);
                    manager.C();
                    return Unit.INSTANCE;
                case 2:
                    TextButton pickEvent = (TextButton) object;
                    Intrinsics.checkNotNullParameter(pickEvent, "it");
                    this.activity.getPlayerView().getPlayer().pause();
                    // A fresh instance with index 7 is wrapped in MergedCallbacks and stored on
                    // the picker as its result callback; the loading branch takes a Uri and
                    // ignores null.
                    MainActions pickCallback = new MainActions(this.activity, 7);
                    O1_2 videoPicker = this.activity.videoPicker;
                    videoPicker.u = new MergedCallbacks(1, pickCallback);
                    // Launches the registered "video/*" picker
                    androidx.activity.result.c_2 launcher = (androidx.activity.result.c_2) videoPicker.v;
                    ActivityResultRegistry registry = launcher.e;
                    HashMap keyToRequestCode = registry.b;
                    String key = launcher.c;
                    // The request code is looked up by the launcher's key; a launcher never
                    // registered has none, so the launch fails with IllegalStateException instead
                    // of dispatching.
                    Integer requestCode = (Integer) keyToRequestCode.get(key);
                    E_2 contract = launcher.d;
                    if (requestCode == null) {
                        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                                + " and input video/*. You must ensure the ActivityResultLauncher is registered before calling launch().");
                    }
                    // The key is added to the registry's set before the request is dispatched and
                    // taken out again if dispatch throws, so a failed launch does not leave the
                    // key behind.
                    registry.d.add(key);
                    try {
                        registry.b(requestCode, contract, "video/*");
                        return Unit.INSTANCE;
                    } catch (Exception exception) {
                        registry.d.remove(key);
                        throw exception;
                    }
                case 3:
                    ((Integer) object).intValue();
                    // A decoder counts as playing when it is present and running, and a missing
                    // decoder counts as stopped; for example video running with no audio decoder
                    // gives wasPlaying true, and no playerItem gives false.
                    VideoPlayerView player = this.activity.getPlayerView().getPlayer();
                    PlayerItem playerTracks = player.playerItem;
                    boolean wasPlaying = false;
                    if (playerTracks != null) {
                        MediaDecoder videoTrack = playerTracks.videoDecoder;
                        boolean videoPlaying = videoTrack != null ? videoTrack.running : false;
                        MediaDecoder audioTrack = playerTracks.audioDecoder;
                        boolean audioPlaying = audioTrack != null ? audioTrack.running : false;
                        if (videoPlaying || audioPlaying) {
                            wasPlaying = true;
                        }
                    }
                    // Stored before the pause so branch 5 can tell, after its seek, whether
                    // playback has to be resumed.
                    player.wasPlaying = wasPlaying;
                    player.pause();
                    return Unit.INSTANCE;
                case 4:
                    int progress = ((Integer) object).intValue();
                    // Progress is read as a percentage of the duration: progress 25 with
                    // lastPositionUs 8,000,000 gives fraction 0.25 and a target of 2,000,000 µs
                    // for that decoder.
                    float fraction = progress / 100.0f;
                    VideoPlayerView player2 = this.activity.getPlayerView().getPlayer();
                    PlaybackState pauseStatus = PlaybackState.Pause;
                    // The player state is set to Pause before repositioning, without calling
                    // notifyState as branches 5 and 6 do.
                    player2.setPlaybackState(pauseStatus);
                    PlayerItem seekTracks = player2.playerItem;
                    if (seekTracks != null) {
                        MediaDecoder videoTrack = seekTracks.videoDecoder;
                        // A decoder already flagged paused is skipped; one that is not gets
                        // flagged paused and stopped, receives its scaled target time, and has
                        // decoding relaunched from there.
                        if (videoTrack != null && !videoTrack.paused) {
                            videoTrack.paused = true;
                            videoTrack.running = false;
                            videoTrack.lastRenderedTimeUs = (long) (videoTrack.lastPositionUs * fraction);
                            videoTrack.launchDecoding();
                        }
                        MediaDecoder audioTrack = seekTracks.audioDecoder;
                        if (audioTrack != null && !audioTrack.paused) {
                            audioTrack.paused = true;
                            audioTrack.running = false;
                            audioTrack.lastRenderedTimeUs = (long) (fraction * audioTrack.lastPositionUs);
                            audioTrack.launchDecoding();
                        }
                    }
                    MainActivity mainActivity2 = this.activity;
                    // After the seek request the time label is refreshed from the player's
                    // getCurrentTime.
                    mainActivity2.getPlayerPanel().getPlayerControl().getTimeLabel().setTime(mainActivity2.getPlayerView().getPlayer().getCurrentTime());
                    return Unit.INSTANCE;
                case 5:
                    int progress2 = ((Integer) object).intValue();
                    float fraction2 = progress2 / 100.0f;
                    VideoPlayerView player3 = this.activity.getPlayerView().getPlayer();
                    // Same seek as branch 4, with the same percentage rule, before deciding
                    // whether to resume.
                    player3.setPlaybackState(PlaybackState.Pause);
                    PlayerItem seekTracks2 = player3.playerItem;
                    if (seekTracks2 != null) {
                        MediaDecoder videoTrack = seekTracks2.videoDecoder;
                        if (videoTrack != null && !videoTrack.paused) {
                            videoTrack.paused = true;
                            videoTrack.running = false;
                            videoTrack.lastRenderedTimeUs = (long) (videoTrack.lastPositionUs * fraction2);
                            videoTrack.launchDecoding();
                        }
                        MediaDecoder audioTrack = seekTracks2.audioDecoder;
                        if (audioTrack != null && !audioTrack.paused) {
                            audioTrack.paused = true;
                            audioTrack.running = false;
                            audioTrack.lastRenderedTimeUs = (long) (fraction2 * audioTrack.lastPositionUs);
                            audioTrack.launchDecoding();
                        }
                    }
                    VideoPlayerView player4 = this.activity.getPlayerView().getPlayer();
                    // Resumes only when branch 3 recorded running playback; the flag is then
                    // cleared so a later seek does not resume unless branch 3 sets it again.
                    if (player4.wasPlaying) {
                        PlayerItem resumeTracks = player4.playerItem;
                        if (resumeTracks != null) {
                            MediaDecoder videoTrack = resumeTracks.videoDecoder;
                            if (videoTrack != null) {
                                videoTrack.startPlayback();
                            }
                            MediaDecoder audioTrack = resumeTracks.audioDecoder;
                            if (audioTrack != null) {
                                audioTrack.startPlayback();
                            }
                        }
                        // notifyState runs before setPlaybackState, in the same order as in branch
                        // 6.
                        player4.notifyState(PlaybackState.Playing);
                        player4.setPlaybackState(PlaybackState.Playing);
                        player4.wasPlaying = false;
                    }
                    MainActivity mainActivity3 = this.activity;
                    mainActivity3.getPlayerPanel().getPlayerControl().getTimeLabel().setTime(mainActivity3.getPlayerView().getPlayer().getCurrentTime());
                    return Unit.INSTANCE;
                case 6:
                    TextButton toggleEvent = (TextButton) object;
                    Intrinsics.checkNotNullParameter(toggleEvent, "it");
                    VideoPlayerView player5 = this.activity.getPlayerView().getPlayer();
                    PlayerItem toggleTracks = player5.playerItem;
                    // Each decoder is toggled on its own: a running one is stopped by clearing
                    // running, a stopped one gets startPlayback; video running with audio stopped
                    // ends as video stopped and audio started.
                    if (toggleTracks != null) {
                        MediaDecoder videoTrack = toggleTracks.videoDecoder;
                        if (videoTrack != null) {
                            if (videoTrack.running) {
                                videoTrack.running = false;
                            } else {
                                videoTrack.startPlayback();
                            }
                        }
                        MediaDecoder audioTrack = toggleTracks.audioDecoder;
                        if (audioTrack != null) {
                            if (audioTrack.running) {
                                audioTrack.running = false;
                            } else {
                                audioTrack.startPlayback();
                            }
                        }
                    }
                    // The reported state comes from the decoders after toggling, Playing if either
                    // runs and Pause otherwise; with no playerItem no state is set or notified.
                    PlayerItem stateTracks = player5.playerItem;
                    if (stateTracks != null) {
                        MediaDecoder videoTrack = stateTracks.videoDecoder;
                        boolean videoPlaying = videoTrack != null ? videoTrack.running : false;
                        MediaDecoder audioTrack = stateTracks.audioDecoder;
                        boolean audioPlaying = audioTrack != null ? audioTrack.running : false;
                        if (videoPlaying || audioPlaying) {
                            player5.notifyState(PlaybackState.Playing);
                            player5.setPlaybackState(PlaybackState.Playing);
                        } else {
                            player5.notifyState(PlaybackState.Pause);
                            player5.setPlaybackState(PlaybackState.Pause);
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    Uri uri = (Uri) object;
                    // A null Uri leaves videoUri, the player and its decoders untouched.
                    if (uri != null) {
                        MainActivity mainActivity4 = this.activity;
                        // videoUri is set before any track is read, so the save branch uses this
                        // source even if loading throws further down.
                        mainActivity4.videoUri = uri;
                        Context applicationContext = mainActivity4.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        PlayerItem loadedTracks = new PlayerItem();
                        VideoDecoder videoDecoder = new VideoDecoder(applicationContext, uri);
                        // getTrackFormats groups the extractor's formats by kind and only the
                        // first video format is used; a missing array or null first entry leaves
                        // the decoder not ready.
                        MediaFormat[] mediaFormats = (MediaFormat[]) Utils.getTrackFormats(videoDecoder.getExtractor()).get(MediaKind.Video);
                        if (mediaFormats != null && mediaFormats[0] != null) {
                            videoDecoder.format = mediaFormats[0];
                            int trackId = mediaFormats[0].getInteger("track-id");
                            // track-id is the container's own id, which need not count from 1, so
                            // the extractor's index of that track is looked up.
                            videoDecoder.getExtractor().selectTrack(Utils.getTrackIndex(videoDecoder.getExtractor(), trackId));
                            // lastPositionUs holds the track duration from durationUs, and the
                            // seek branches scale it by their fraction.
                            videoDecoder.lastPositionUs = mediaFormats[0].getLong("durationUs");
                            int width = mediaFormats[0].getInteger("width");
                            int height = mediaFormats[0].getInteger("height");
                            int rotation = Utils.getRotation(mediaFormats[0]);
                            // For a rotation of 90 or 270 degrees width and height swap, so
                            // 1920x1080 at 90 becomes Size(1080, 1920); any other rotation keeps
                            // the order.
                            videoDecoder.size = (rotation == 90 || rotation == 270) ? new Size(height, width) : new Size(width, height);
                            Utils.getRotation(mediaFormats[0]);
                            String mime = mediaFormats[0].getString("mime", "mime");
                            Intrinsics.checkNotNullExpressionValue(mime, "getString(...)");
                            // The video codec is created here but configured and started only
                            // later, once a Surface has been made from the renderer.
                            MediaCodec decoder = MediaCodec.createDecoderByType(mime);
                            Intrinsics.checkNotNullExpressionValue(decoder, "createDecoderByType(...)");
                            videoDecoder.decoder = decoder;
                            // ready is set last, only after format, track selection, duration,
                            // size and codec are in place; unready decoders are dropped after the
                            // audio track is set up.
                            videoDecoder.ready = true;
                        }
                        loadedTracks.videoDecoder = videoDecoder;
                        AudioDecoder audioDecoder = new AudioDecoder(applicationContext, uri);
                        MediaFormat[] mediaFormats2 = (MediaFormat[]) Utils.getTrackFormats(audioDecoder.getExtractor()).get(MediaKind.Audio);
                        audioDecoder.kind = MediaKind.Audio;
                        if (mediaFormats2 != null && mediaFormats2[0] != null) {
                            audioDecoder.format = mediaFormats2[0];
                            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
                            // One channel maps to mono and any other count to stereo, so 6
                            // channels still get a stereo mask; samples are 16-bit PCM at the
                            // track's own sample rate.
                            AudioFormat audioFormat = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(mediaFormats2[0].getInteger("sample-rate")).setChannelMask(mediaFormats2[0].getInteger("channel-count") == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO).build();
                            // The AudioTrack buffer is the minimum size reported for that same
                            // rate, channel mask and encoding.
                            int minBufferSize = AudioTrack.getMinBufferSize(mediaFormats2[0].getInteger("sample-rate"), mediaFormats2[0].getInteger("channel-count") == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
                            audioDecoder.audioTrack = new AudioTrack(attributes, audioFormat, minBufferSize, 1, 0);
                            int audioTrackId = mediaFormats2[0].getInteger("track-id");
                            audioDecoder.getExtractor().selectTrack(Utils.getTrackIndex(audioDecoder.getExtractor(), audioTrackId));
                            audioDecoder.lastPositionUs = mediaFormats2[0].getLong("durationUs");
                            String audioMime = mediaFormats2[0].getString("mime", "mime");
                            Intrinsics.checkNotNullExpressionValue(audioMime, "getString(...)");
                            MediaCodec audioCodec = MediaCodec.createDecoderByType(audioMime);
                            Intrinsics.checkNotNullExpressionValue(audioCodec, "createDecoderByType(...)");
                            audioDecoder.decoder = audioCodec;
                            // The audio codec needs no surface, so it is configured with null and
                            // started right here, unlike the video codec.
                            audioDecoder.getDecoder().configure(mediaFormats2[0], null, null, 0);
                            audioDecoder.getDecoder().start();
                            audioDecoder.getAudioTrack().play();
                            // The three state checks only log the AudioTrack's state; none of them
                            // stops loading.
                            if (audioDecoder.getAudioTrack().getState() == 1) {
                                audioDecoder.logMessage("AudioTrack.STATE_INITIALIZED");
                            }
                            if (audioDecoder.getAudioTrack().getState() == 2) {
                                audioDecoder.logMessage("AudioTrack.STATE_NO_STATIC_DATA");
                            }
                            if (audioDecoder.getAudioTrack().getState() == 0) {
                                audioDecoder.logMessage("AudioTrack.STATE_UNINITIALIZED");
                            }
                            // A play failure is logged and the AudioTrack released instead of
                            // propagating out of invoke.
                            try {
                                audioDecoder.getAudioTrack().play();
                            } catch (Exception e) {
                                audioDecoder.logMessage("failed to start audio track playing" + e);
                                audioDecoder.getAudioTrack().release();
                            }
                            audioDecoder.ready = true;
                        }
                        // The decoder volume is set to 1.0 whether or not an audio track was
                        // found.
                        audioDecoder.volume = 1.0f;
                        loadedTracks.audioDecoder = audioDecoder;
                        // Decoders that never became ready are replaced by null, so later code
                        // only checks for null. They hold no codec, only their extractor.
                        if (!audioDecoder.ready) {
                            audioDecoder.getExtractor().release();
                            loadedTracks.audioDecoder = null;
                        }
                        MediaDecoder loadedVideo = loadedTracks.videoDecoder;
                        if (loadedVideo != null && !loadedVideo.ready) {
                            loadedVideo.getExtractor().release();
                            loadedTracks.videoDecoder = null;
                        }
                        VideoPlayerView player6 = mainActivity4.getPlayerView().getPlayer();
                        player6.getClass();
                        // Both decoders of the previous item are released before the new item
                        // replaces it on the player.
                        PlayerItem previousTracks = player6.playerItem;
                        if (previousTracks != null) {
                            MediaDecoder previousVideo = previousTracks.videoDecoder;
                            if (previousVideo != null) {
                                previousVideo.release2();
                            }
                            AudioDecoder previousAudio = previousTracks.audioDecoder;
                            if (previousAudio != null) {
                                previousAudio.release2();
                            }
                        }
                        player6.playerItem = loadedTracks;
                        SurfaceTexture surfaceTexture = player6.renderer.surfaceTexture;
                        // The renderer's SurfaceTexture must already exist; checkNotNull throws if
                        // it is still null.
                        Intrinsics.checkNotNull(surfaceTexture);
                        Surface surface = new Surface(surfaceTexture);
                        MediaDecoder videoTrack = loadedTracks.videoDecoder;
                        if (videoTrack != null) {
                            MediaCodec videoCodec = videoTrack.getDecoder();
                            MediaFormat trackInfo = videoTrack.format;
                            // A video decoder that survived the ready check always has format set,
                            // so this throw only guards an uninitialized property.
                            if (trackInfo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trackInfo");
                                throw null;
                            }
                            videoCodec.configure(trackInfo, surface, null, 0);
                            videoTrack.getDecoder().start();
                        }
                        player6.fitVideoToParent();
                        PlayerItem currentTracks = player6.playerItem;
                        if (currentTracks != null) {
                            VideoDecoder currentVideo = currentTracks.videoDecoder;
                            Size size;
                            // Size is read only from a present video decoder, so an audio-only
                            // file skips the initial seek below because size stays null.
                            if (currentVideo != null) {
                                size = currentVideo.size;
                                if (size == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("size");
                                    throw null;
                                }
                            } else {
                                size = null;
                            }
                            if (size != null) {
                                // With fraction 0.0 every target is 0 µs, so each decoder not
                                // already paused is sent back to the start.
                                if (currentVideo != null && !currentVideo.paused) {
                                    currentVideo.paused = true;
                                    currentVideo.running = false;
                                    currentVideo.lastRenderedTimeUs = (long) (currentVideo.lastPositionUs * 0.0f);
                                    currentVideo.launchDecoding();
                                }
                                MediaDecoder currentAudio = currentTracks.audioDecoder;
                                if (currentAudio != null && !currentAudio.paused) {
                                    currentAudio.paused = true;
                                    currentAudio.running = false;
                                    currentAudio.lastRenderedTimeUs = (long) (currentAudio.lastPositionUs * 0.0f);
                                    currentAudio.launchDecoding();
                                }
                            }
                        }
                        mainActivity4.getPlayerView().getPlayer().setVolume(0.0f);
                        // Handlers are keyed by LoadState and only the Loaded one runs here; when
                        // none is registered nothing is called.
                        Function0 loadedHandler = (Function0) ((LinkedHashMap) mainActivity4.loadEvents.handlers).get(LoadState.Loaded);
                        if (loadedHandler != null) {
                            loadedHandler.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                case 8:
                    PlaybackState status = (PlaybackState) object;
                    Intrinsics.checkNotNullParameter(status, "status");
                    // Only Playing and Pause change the icon text; any other state leaves the
                    // button as it is.
                    IconButton iconButton = this.activity.getPlayerPanel().getPlayerControl().getButton().button;
                    Intrinsics.checkNotNullParameter(iconButton, "<this>");
                    if (status == PlaybackState.Playing) {
                        iconButton.setText(IconFont.text(iconButton.getPauseIcon()));
                    } else if (status == PlaybackState.Pause) {
                        iconButton.setText(IconFont.text(iconButton.getPlayIcon()));
                    }
                    return Unit.INSTANCE;
                default:
                    // The info argument is checked for null and then kept as the first callback of
                    // the pair.
                    ConsentInfo info = (ConsentInfo) object;
                    Intrinsics.checkNotNullParameter(info, "info");
                    CallbackPair callbackPair = new CallbackPair();
                    // The pair of callbacks is handed to DismissListener, which is used on
                    // every path below.
                    callbackPair.first = new androidx.activity.d(2, info);
                    callbackPair.second = new MenuLambda(10);
                    DismissListener dismissListener = new DismissListener(0, callbackPair);
                    // Shows the consent form only when ads cannot be requested yet
                    if (((ConsentInfo) ((LazyProvider) ConsentComponent.from(this.activity).consentInfoProvider).get()).canRequestAds()) {
                        // Called with null because no form is loaded on this path.
                        dismissListener.a(null);
                    } else {
                        FormLoader formLoader = (FormLoader) ((LazyProvider) ConsentComponent.from(this.activity).formLoaderProvider).get();
                        MainThread.check();
                        O1_2 formCallback = new O1_2(this.activity, dismissListener, 9, false);
                        MergedCallbacks failureCallback = new MergedCallbacks(6, dismissListener);
                        MainThread.check();
                        ConsentForm form = (ConsentForm) formLoader.form.get();
                        // Without a form the failure callback receives the "No available form can
                        // be built." error and no form callbacks are set up.
                        if (form == null) {
                            failureCallback.e(new zzg(3, "No available form can be built.").a());
                        } else {
                            // Builds a provider graph around the form from the component's
                            // dependencies; providerPair and formProvider take the same
                            // sharedProvider instance.
                            E1.c_2 formSource = (E1.c_2) formLoader.a.zza_2();
                            ConsentComponent component = formSource.a;
                            M_2 appFactory = (M_2) component.u;
                            LazyProvider sharedProvider = LazyProvider.of(new d3.c_2(5, appFactory));
                            M_2 formFactory = new M_2(form);
                            MergedCallbacks formHolder = new MergedCallbacks(7);
                            M_2 appFactory2 = (M_2) component.u;
                            LazyProvider firstProvider = (LazyProvider) component.y;
                            E1.d dependency = (E1.d) component.A;
                            LazyProvider secondProvider = (LazyProvider) component.v;
                            C_2 formFactoryProvider = new C_2(appFactory2, sharedProvider, firstProvider, dependency, formHolder, secondProvider, 2);
                            O1_2 providerPair = new O1_2(sharedProvider, formFactoryProvider, 10, false);
                            LazyProvider thirdProvider = (LazyProvider) component.w;
                            LazyProvider formProvider = LazyProvider.of(new C_2(appFactory2, thirdProvider, sharedProvider, secondProvider, formFactory, providerPair, 1));
                            // formHolder accepts its target only once: a target already present
                            // throws IllegalStateException, otherwise formProvider is stored
                            // before formHolder is used.
                            if ((LazyProvider) formHolder.target != null) {
                                throw new IllegalStateException();
                            }
                            formHolder.target = formProvider;
                            ((E1.h) formHolder.zza_2()).b(formCallback, failureCallback);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged, so invoke needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from MediaCodec) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
