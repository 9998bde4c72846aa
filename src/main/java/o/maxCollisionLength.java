/*
 * OpenGL ES 2.0 helpers for a textured full-screen quad. They cover a direct buffer holding the
 * quad's vertices and two 4x4 matrices. One check turns a pending GL error into an exception, and
 * shader compilation reports failure as a zero handle. Every GL call here needs a current GL
 * context on the calling thread.
 */
package o;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class maxCollisionLength {

    /**
     * Corners run bottom-left, bottom-right, top-left, top-right, which is the order a four-vertex
     * triangle strip needs; texture coordinates span 0 to 1.
     */
    private static final float[] QUAD_VERTICES;
    int AudioAttributesCompatParcelizer;
    float[] RemoteActionCompatParcelizer;
    float[] write;
    int read;
    int AudioAttributesImplApi21Parcelizer;
    FloatBuffer IconCompatParcelizer;
    int AudioAttributesImplApi26Parcelizer;
    int AudioAttributesImplBaseParcelizer;
    int MediaBrowserCompat$CustomActionResultReceiver;
    int MediaBrowserCompat$ItemReceiver;

    static {
        // four vertices, each as x, y, z, u, v
        float[] fArr = new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
        QUAD_VERTICES = fArr;
    }

    public maxCollisionLength(int i) {
        RemoteActionCompatParcelizer = new float[16];
        write = new float[16];
        read = -12345;
        AudioAttributesImplApi21Parcelizer = 0;
        AudioAttributesImplApi21Parcelizer = 0;
        // 20 floats at 4 bytes each give an 80-byte direct buffer in native order, which
        // client-side vertex arrays require. Resetting the position to 0 makes reads start at the
        // first vertex.
        FloatBuffer fb = ByteBuffer.allocateDirect(QUAD_VERTICES.length << 2).order(ByteOrder.nativeOrder()).asFloatBuffer();
        IconCompatParcelizer = fb;
        fb.put(QUAD_VERTICES).position(0);
        // Only write starts as identity; RemoteActionCompatParcelizer stays all zeros until
        // something fills it.
        Matrix.setIdentityM(write, 0);
    }

    public static void AudioAttributesCompatParcelizer(String str) {
        // Each glGetError call reads one queued error. A non-zero value becomes an exception whose
        // message is the label followed by ": glError" and the code.
        int glGetError = GLES20.glGetError();
        if (glGetError != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(": glError ");
            sb.append(glGetError);
            throw new RuntimeException(sb.toString());
        }
    }

    static int IconCompatParcelizer(int i, String str) {
        int glCreateShader = GLES20.glCreateShader(i);
        StringBuilder sb = new StringBuilder();
        sb.append("glCreateShader type=");
        sb.append(i);
        AudioAttributesCompatParcelizer(sb.toString());
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = new int[1];
        // 35713 is GL_COMPILE_STATUS
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        // A failed compile deletes the shader and returns 0 without throwing, so callers must test
        // for 0.
        if (iArr[0] != 0) {
            return glCreateShader;
        }
        GLES20.glDeleteShader(glCreateShader);
        return 0;
    }
}
