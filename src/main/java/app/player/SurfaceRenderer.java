/*
 * Draws frames from a SurfaceTexture onto a full-viewport quad with OpenGL ES 2.0.
 * onSurfaceCreated compiles and links an external-texture shader pair, looks up its attributes and
 * uniforms, and creates the external OES texture behind the SurfaceTexture. The SurfaceTexture's
 * frame callback sets frameAvailable under this renderer's lock. onDrawFrame consumes that flag on
 * the GL thread, latches the newest frame and its texture transform, then draws the quad with an
 * identity MVP matrix. onSurfaceChanged matches the viewport to the surface size.
 */
package app.player;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SurfaceRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Rebuilt as identity on every frame, so vertex positions reach clip space unchanged.
     */
    public final float[] mvpMatrix;
    /**
     * Texture-coordinate transform from the SurfaceTexture; identity until the first frame is
     * latched.
     */
    public final float[] stMatrix;
    public int program;
    public int textureId;
    public int aPositionHandle;
    public int aTextureHandle;
    public int uMVPMatrixHandle;
    public int uSTMatrixHandle;
    public final FloatBuffer vertexBuffer;
    public SurfaceTexture surfaceTexture;
    /**
     * Set by the frame callback and cleared by onDrawFrame, both while holding this renderer's
     * lock.
     */
    public boolean frameAvailable;
    /**
     * Bytes per vertex: five floats (x, y, z, then u, v), so 20 bytes.
     */
    public final static int VERTEX_STRIDE;

    public SurfaceRenderer() {
        this.mvpMatrix = new float[16];
        this.stMatrix = new float[16];
        // Holds four vertices of five floats each; glVertexAttribPointer reads client memory, so
        // the buffer must be direct and in native byte order.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(20 * Float.BYTES);
        byteBuffer.order(ByteOrder.nativeOrder());
        this.vertexBuffer = byteBuffer.asFloatBuffer();
        // Quad corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right,
        // with texture coordinates running from (0,0) to (1,1).
        float[] vertices = new float[]{(float)-1.0, (float)-1.0, (float)0.0, (float)0.0, (float)0.0, (float)1.0, (float)-1.0, (float)0.0, (float)1.0, (float)0.0, (float)-1.0, (float)1.0, (float)0.0, (float)0.0, (float)1.0, (float)1.0, (float)1.0, (float)0.0, (float)1.0, (float)1.0};
        this.vertexBuffer.put(vertices).position(0);
        Matrix.setIdentityM(this.stMatrix, 0);
    }

    @Override
    public void onDrawFrame(GL10 glUnused) {
        synchronized(this) {
            // updateTexImage must run on the thread that owns the GL context, so the callback only
            // raises the flag and the latch happens here.
            if (this.frameAvailable) {
                this.surfaceTexture.updateTexImage();
                this.surfaceTexture.getTransformMatrix(this.stMatrix);
                this.frameAvailable = false;
            }
        }

        GLES20.glClearColor((float)0.0, (float)1.0, (float)0.0, (float)1.0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT|GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glUseProgram(this.program);
        checkGlError("glUseProgram");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId);
        // Position 0 points the position attribute at x, y, z of the first vertex; position 3
        // below points the texture attribute at u, v. Both are read with the 20-byte stride.
        this.vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(this.aPositionHandle, 3, GLES20.GL_FLOAT, false, VERTEX_STRIDE, this.vertexBuffer);
        checkGlError("glVertexAttribPointer maPosition");
        GLES20.glEnableVertexAttribArray(this.aPositionHandle);
        checkGlError("glEnableVertexAttribArray maPositionHandle");
        this.vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(this.aTextureHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, this.vertexBuffer);
        checkGlError("glVertexAttribPointer maTextureHandle");
        GLES20.glEnableVertexAttribArray(this.aTextureHandle);
        checkGlError("glEnableVertexAttribArray maTextureHandle");
        Matrix.setIdentityM(this.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(this.uMVPMatrixHandle, 1, false, this.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(this.uSTMatrixHandle, 1, false, this.stMatrix, 0);
        // Four vertices drawn as a triangle strip form two triangles that cover the whole
        // viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("glDrawArrays");
        synchronized(this) {
        }

        // Blocks until every GL command issued so far has completed.
        GLES20.glFinish();
    }

    @Override
    public void onSurfaceChanged(GL10 glUnused, int width, int height) {

        // Maps clip space to the full surface, so the quad stretches to width by height pixels.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {

        // The vertex shader transforms positions by uMVPMatrix and texture coordinates by
        // uSTMatrix, keeping only x and y of the latter.
        int vs = loadShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n");

        program = 0;

        // Any failed step leaves program at 0, and the lookups and texture setup below are then
        // skipped.
        if (vs != 0) {

            // samplerExternalOES, enabled by the extension directive, is required to sample the
            // texture that a SurfaceTexture writes to.
            int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");

            if (pixelShader != 0) {

                program = GLES20.glCreateProgram();


                if (program != 0) {

                    GLES20.glAttachShader(program, vs);
                    checkGlError("glAttachShader");
                    GLES20.glAttachShader(program, pixelShader);
                    checkGlError("glAttachShader");
                    GLES20.glLinkProgram(program);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);

                    // A link status of 1 is GL_TRUE; any other value deletes the program and
                    // resets it to 0.
                    if (linkStatus[0] != 1) {

                        GLES20.glGetProgramInfoLog(program);
                        GLES20.glDeleteProgram(program);
                        program = 0;
                    }
                }
            }
        }



        if (program != 0) {

            this.aPositionHandle = GLES20.glGetAttribLocation(this.program, "aPosition");
            checkGlError("glGetAttribLocation aPosition");

            // A location of -1 means the linked program lacks that name, so each lookup throws
            // rather than draw with a bad handle.
            if (this.aPositionHandle == -1) {

                throw (new RuntimeException("Could not get attrib location for aPosition"));
            }

            this.aTextureHandle = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
            checkGlError("glGetAttribLocation aTextureCoord");

            if (this.aTextureHandle == -1) {

                throw (new RuntimeException("Could not get attrib location for aTextureCoord"));
            }

            this.uMVPMatrixHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
            checkGlError("glGetUniformLocation uMVPMatrix");

            if (this.uMVPMatrixHandle == -1) {

                throw (new RuntimeException("Could not get attrib location for uMVPMatrix"));
            }

            this.uSTMatrixHandle = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
            checkGlError("glGetUniformLocation uSTMatrix");

            if (this.uSTMatrixHandle == -1) {

                throw (new RuntimeException("Could not get attrib location for uSTMatrix"));
            }


            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            this.textureId = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId);
            checkGlError("glBindTexture mTextureID");
            // Nearest filtering when shrinking, linear when enlarging; external textures have no
            // mipmaps.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // The SurfaceTexture writes decoded frames into textureId, and this renderer listens
            // for each new frame.
            this.surfaceTexture = new SurfaceTexture(this.textureId);
            this.surfaceTexture.setOnFrameAvailableListener(this);
            // Starts with no pending frame, so a draw before any frame arrives skips
            // updateTexImage.
            synchronized(this) {
                this.frameAvailable = false;
            }

            return;
        }
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surface) {
        this.frameAvailable = true;
    }

    public static void checkGlError(String op) {

        int error;
        // glGetError returns one pending error per call, so this reports only the first one and
        // throws with the operation name.
        if ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {

            String message = op + ": glError " + error;

            throw (new RuntimeException(message));
        }
    }

    // Returns 0 when the shader cannot be created or compiled
    public static int loadShader(int shaderType, String source) {

        int shader = GLES20.glCreateShader(shaderType);

        if (shader != 0) {

            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);

            // A status of 0 means compilation failed; the shader object is deleted so it does not
            // leak.
            if (compiled[0] == 0) {

                GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }

        return shader;
    }

    static {
        // 5 floats of 4 bytes each gives 20.
        VERTEX_STRIDE = 5 * Float.BYTES;
    }
}
