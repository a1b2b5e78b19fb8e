/*
 * Builds a full-screen grid mesh whose texture coordinates are rippled by a height-field water
 * simulation, and supplies GLSL sources that draw it as a crossfade between two textures. setup
 * must run first: it fits the grid to the screen's aspect, allocates the vertex, index and three
 * height arrays, and uploads the mesh. Each frame, update advances the simulation in fixed steps
 * and blends the last two height buffers. applyHeights then rewrites only the texture coordinates
 * from the height slopes. touch injects a peak, and all state is static and shared.
 */
package com.zaldavia.xmaspuppy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

public final class WaterGridEffect {
    static float aspectX = 0;
    static float aspectY = 0;
    static float gridX = 0;
    static float gridY = 0;
    static float scratchX = 0;
    static short gridXSize = 36;
    static short gridYSize = 60;
    static float stepX = .027777778f;
    static float stepY = .016666668f;
    static Mesh mesh;
    static float[] vertices;
    static short[] indices;
    // water
    static float timeAccumulator = 0.0f;
    /**
     * Upper cap for a simulated height, and also the height a touch sets.
     */
    static float heightLimit = 10;

    // shader sources
    public static String fragmentShader() {
        // Blends the two textures at the same coordinate: u_alpha 0 shows texture 0 and 1 shows
        // texture 1.
        return "#ifdef GL_ES\n" +
                "precision mediump float;\n" +
                "#endif\n" +
                "\n" +
                "varying vec2 v_texCoord;\n" +
                "\n" +
                "uniform sampler2D u_texture0;\n" +
                "uniform sampler2D u_texture1;\n" +
                "uniform float u_alpha;\n" +
                "\n" +
                "\n" +
                "void main(){\n" +
                "   vec4 texColor0 = texture2D(u_texture0, v_texCoord);\n" +
                "   vec4 texColor1 = texture2D(u_texture1, v_texCoord);\n" +
                "   gl_FragColor = mix(texColor0,texColor1,u_alpha);\n" +
                "}\n";
    }
    public static String vertexShader() {
        return "attribute vec4 a_position;\n" +
                "attribute vec2 a_texCoord0;\n" +
                "\n" +
                "varying vec2 v_texCoord;\n" +
                "\n" +
                "uniform mat4 u_projTrans;\n" +
                "\n" +
                "void main(){\n" +
                "   v_texCoord = a_texCoord0;\n" +
                "   gl_Position = u_projTrans * a_position;\n" +
                "}";
    }
    public static Matrix4 projectionMatrix = new Matrix4();
    public static Matrix4 transformMatrix = new Matrix4();

    private static float warpX(float x) {
        float m = stepX * x;
        // Maps a grid column, fractional ones included, to a texture u centred on 0.5; when scaleX
        // equals aspectX the last column lands exactly on u = 1.
        return (m - .5f) * scaleX / aspectX + .5f;
    }
    private static float warpY(float y) {
        float m = stepY * y;
        return (m - .5f) * scaleY / aspectY + .5f;
    }

    static float[][] currentHeights, previousHeights, renderHeights;
    public static void setup(float width, float height, float textureWidth, float textureHeight, boolean isWater, int waterGridSize) {

        // Small screens are replaced by a fixed size: 200x300 becomes 320x480, 300x200 becomes
        // 480x320, and a square screen becomes 320x480.
        if (width < 320.0f || height < 320.0f) {
            float t = width <= height ? 320.0f : 480.0f;
            height = height < width ? 320.0f : 480.0f;
            width = t;
        }

        // The shorter side gets a scale below 1; for 320x480, scaleX is 0.667 and scaleY is 1.
        scaleX = width / Math.max(width, height);
        scaleY = height / Math.max(width, height);

        // Only one axis is corrected for the texture's shape: horizontal on portrait screens,
        // vertical otherwise.
        aspectX = width < height ? textureWidth / textureHeight : 1;
        aspectY = width < height ? 1 : textureHeight / textureWidth;

        if(isWater) {
            // Keeps cells about square; a 1080x1920 screen with waterGridSize 60 gives 60 * 0.5625
            // = 33.75, truncated to 33 columns by 60 rows. Without water a single quad is built.
            gridXSize = (short)(waterGridSize * scaleX);
            gridYSize = (short)(waterGridSize * scaleY);
        } else {
            gridXSize = 1;
            gridYSize = 1;
        }

        stepX = 1.0f / gridXSize;
        stepY = 1.0f / gridYSize;

        // Each vertex holds four floats, and each cell holds two triangles of three indices.
        vertices = new float[(gridXSize + 1) * (gridYSize + 1) * 4];
        indices = new short[gridXSize * gridYSize * 6];

        // water
        currentHeights = new float[gridXSize + 1][gridYSize + 1];
        previousHeights = new float[gridXSize + 1][gridYSize + 1];
        renderHeights = new float[gridXSize + 1][gridYSize + 1];

        // usage 1 = position, 16 = texture coordinates
        mesh = new Mesh(true,
                vertices.length,
                indices.length,
                new VertexAttribute[]{
                        new VertexAttribute(1, 2, "a_position"),
                        new VertexAttribute(16, 2 , "a_texCoord0", 0)});

        // create the vertices
        int index = 0;
        for (int y = 0; y <= gridYSize; ++y) {
            for (int x = 0; x <= gridXSize; ++x) {
                // position
                vertices[index++] = (-1f + 2f * x * stepX);
                // Positions span -1..1 in device space, with row 0 at the top (y = 1).
                vertices[index++] = (1f - 2f * y * stepY);

                //tex
                vertices[index++] = warpX(x);
                vertices[index++] = warpY(y);
            }
        }

        mesh.setVertices(vertices);

        // create the indices
        index = 0;
        for (int row = 0; row < gridYSize; row++) {
            for (int col = 0; col < gridXSize; col++) {
                // curVertex is the cell's top-left vertex; +1 is top-right, +gridXSize+1
                // bottom-left and +gridXSize+2 bottom-right.
                int curVertex = (gridXSize + 1) * row + col;

                indices[index++] = (short) (curVertex + gridXSize + 2);
                indices[index++] = (short) (curVertex + gridXSize + 1);
                indices[index++] = (short) (curVertex);

                indices[index++] = (short) (curVertex);
                indices[index++] = (short) (curVertex + 1);
                indices[index++] = (short) (curVertex + gridXSize + 2);
            }
        }
        mesh.setIndices(indices);
    }
    public static void update(boolean isWater, float displacementX, float displacementY) {

        if(isWater) {
            // The step is fixed whatever the frame rate; a 0.1 s frame runs three steps and leaves
            // about 0.001 s in the accumulator.
            float timeStep = 0.033f;
            float damping = .86f;

            timeAccumulator += Gdx.graphics.getDeltaTime();
            while (timeAccumulator > timeStep) {
                for (int j = 0; j < gridYSize + 1; j++) {
                    for (int i = 0; i < gridXSize + 1; i++) {
                        if (i > 0 && i < gridXSize && j > 0 && j < gridYSize) {
                            // Two-buffer wave step: half the sum of the four neighbours minus this
                            // point's older height, written in place over the older buffer. Border
                            // points never advance, they only decay.
                            previousHeights[i][j] = (currentHeights[i - 1][j] + currentHeights[i + 1][j] + currentHeights[i][j + 1] + currentHeights[i][j - 1]) / 2f - previousHeights[i][j];
                            if (previousHeights[i][j] > heightLimit)
                                previousHeights[i][j] = heightLimit;
                        }
                        // Apply damping
                        previousHeights[i][j] *= damping;
                    }
                }
                // swap the height buffers
                float[][] tmp = previousHeights;
                // After the swap, currentHeights holds the step just computed and previousHeights
                // the one before it.
                previousHeights = currentHeights;
                currentHeights = tmp;

                timeAccumulator -= timeStep;
            }
            // crossfade between the previous and current buffer to smooth timestep
            float curBlend = timeAccumulator / timeStep;
            float preBlend = 1 - curBlend;
            // interpolate the heights used for rendering
            for (int j = 0; j < gridYSize; j++) {
                for (int i = 0; i < gridXSize; i++) {
                    renderHeights[i][j] = currentHeights[i][j] * curBlend + previousHeights[i][j] * preBlend;
                }
            }

            // rewrite grid
            applyHeights(renderHeights, displacementX, displacementY);
        } else {
            // Without water the heights stay zero, so only the displacement offset reaches the
            // texture coordinates.
            applyHeights(renderHeights, displacementX, displacementY);
        }
    }
    /** Raises the water at the grid point under a touch, given as a fraction of the grid's width and height. */
    public static void touch(Vector2 point) {
        // Rounds to the nearest vertex: 0.5 on a 40-column grid hits column 20. Values outside
        // 0..1 index past the arrays.
        gridX = Math.round(point.x * gridXSize);
        gridY = Math.round(point.y * gridYSize);
        currentHeights[(int) gridX][(int) gridY] = heightLimit;
    }
    private static void applyHeights(float[][] heights, float displacementX, float displacementY) {

        float slopeStep = 1f;
        int index = 0;
        for (int j = 0; j <= gridYSize; j++) {
            for (int i = 0; i <= gridXSize; i++) {
                float heightX = 0;
                float heightY = 0;

                // Get slope in x and y directions
                if(i > 0 && i < gridXSize && j > 0 && j < gridYSize) {
                    heightX = heights[i - 1][j] - heights[i + 1][j];
                    heightY = heights[i][j - 1] - heights[i][j + 1];
                }

                // Update texture coordinates from slope
                vertices[index + 2] = warpX(i + heightX * slopeStep) - displacementX;
                vertices[index + 3] = warpY(j + heightY * slopeStep) + displacementY;

                index += 4;
            }
        }
        mesh.setVertices(vertices);
    }
    /**
     * Set by setup; zero until it runs.
     */
    static float scaleX = 0;
    static float scaleY = 0;
}
