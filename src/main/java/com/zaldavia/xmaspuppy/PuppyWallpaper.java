/*
 * Live wallpaper scene that draws a cross-fading background through WaterGridEffect's shader mesh,
 * then a scene2d stage of scroll and particle groups, then optional pooled particle effects.
 * BaseWallpaper.create calls setupScene once to pick a texture set by screen size and to load the
 * textures, shader, batch and effect. loadSettings then rebuilds the stage from SharedPreferences,
 * and layoutScene centres the root group and derives scroll steps and offsets; resize repeats
 * these two. Each render throttles the frame rate in saving mode, smooths accelerometer tilt into
 * parallax offsets for the background and the particle group, and advances the background fade.
 * Touches push nearby particles away and start ripples, drags feed PuppyEffects, and the engine
 * pauses or resumes the accelerometer through SensorControl.
 */
package com.zaldavia.xmaspuppy;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureFilter;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public final class PuppyWallpaper extends BaseWallpaper implements SensorControl {

	// Particle settings (set during loadSettings)
	int particleQuantity;
	float particleSize;
	float particleSpeed;
	int particlePath;

	// Constellation and color selections
	int constSelect;
	int colorSelect;

	// Ripple settings
	int rippleSize;
	boolean rippleSound;

	// Background settings
	int bgSelect;
	boolean localImage;
	boolean bgSmooth;
	boolean invertColor;
	String texturePath;

	// Sprites and groups
	ScaledSpriteSet background;
	TextureRegion[] tiles;
	Stage stage;
	Group shadowGroup;
	Group particleGroup;

	// Context and engine-level state
	Context context;
	String packageName;
	SharedPreferences prefs;
	boolean saving = false;
	float zoom = 1.0F;
	/**
	 * Milliseconds per frame: 16 normally, 25 in saving mode, and 1000 when every animated feature
	 * is off. render sleeps to this value only while saving is true, and touchDown and
	 * PuppyEffects.animateSprites also read it. Being static, it is shared by every PuppyWallpaper
	 * instance.
	 */
	static long frameDelay = 16L;
	long lastFrameTime;
	long frameElapsed;

	// Parallax, auto-change flags and scale transform
	boolean parallax;
	boolean bgAuto = false;
	boolean autoColor = false;
	Matrix4 transform = new Matrix4();

	// Background texture offsets
	float offsetX, offsetY, baseX, baseY, scaleX, scaleY;

	// Shader and rendering
	ShaderProgram shader;
	/**
	 * Uniform locations are looked up once in setupScene and reused on every render.
	 */
	int texture0Loc, texture1Loc, alphaLoc, projTransLoc;
	SpriteBatch spriteBatch;

	// Particle system
	ParticleSystem particleSystem;
	boolean particleTouch;
	boolean particleEnabled;

	// Item particle effects
	boolean effect;
	ParticleEffect particleEffect;
	ParticleEffectPool effectPool;
	/**
	 * Raw list of effects handed to PuppyEffects on each pan; render casts it to ParticleEffect
	 * elements in order to draw them.
	 */
	ArrayList effects;

	// Background cycling
	float alphaPhase = -2.0F;
	int currentIndex = 0;
	int nextIndex = 0;
	/**
	 * Number of background textures ScaledSpriteSet loads; currentIndex and nextIndex wrap back to
	 * 0 when they reach this count.
	 */
	int frameCount = 8;

	// Tilt/sensor input for parallax
	static float tiltX = 0;
	static float tiltY = 0;
	static float tiltZ = 0;
	/**
	 * The accelerometer is obtained here; sensorListener is registered in loadSettings and
	 * resumeSensing and removed in pauseSensing.
	 */
	final SensorManager sensorManager;
	final Sensor sensor;

	boolean ripple;
	boolean rippleDrag;

	/**
	 * Runs before create, so only Android-side state is set here. Registering this object in
	 * LwpService.sharedState lets PuppyEngine pause and resume sensing.
	 */
	PuppyWallpaper(Context ctx) {
		this.context = ctx;
		this.packageName = ctx.getPackageName();
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
		texturePath = "texture";
		sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		LwpService.sharedState.listener = this;
	}

	/**
	 * Copies accelerometer x and y into the static tilt fields, which render smooths each frame;
	 * other sensor types and accuracy changes are ignored.
	 */
	SensorEventListener sensorListener = new SensorEventListener() {
		@Override
		public final void onSensorChanged(SensorEvent event) {
			// Android reports acceleration including gravity in m/s², so an upright phone held
			// still reads near 9.8 on y and near 0 on x.
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
				tiltX = event.values[0];
				tiltY = event.values[1];
			}
		}

		@Override
		public final void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	@Override
	public final void setupScene() {
		// Assets are loaded only for the expected package name length
		if (this.packageName.length() == 29) {
			// Select texture set based on screen size
			if (Gdx.files.internal("texture/cbg0.jpg").exists()) {
				// When the c set exists there are three sizes: if both sides are at most 700 the c
				// set is used, if both are at most 1500 the b set, otherwise the a set. So
				// 720x1280 gives b and 1080x1920 gives a. Without the c set, both sides at most
				// 940 pick b, otherwise a.
				if (Gdx.graphics.getHeight() <= 1500 && Gdx.graphics.getWidth() <= 1500) {
					if (Gdx.graphics.getHeight() <= 700 && Gdx.graphics.getWidth() <= 700) {
						this.texturePath = "texture/c";
					} else {
						this.texturePath = "texture/b";
					}
				} else {
					this.texturePath = "texture/a";
				}
			} else {
				if (Gdx.graphics.getHeight() <= 940 && Gdx.graphics.getWidth() <= 940) {
					this.texturePath = "texture/b";
				} else {
					this.texturePath = "texture/a";
				}
			}

			// Create root groups
			stage = new Stage();
			// rootGroup carries the scroll position that fling moves; render makes particleGroup
			// follow it plus a tilt offset, and layoutScene offsets shadowGroup from it.
			rootGroup = new Group();
			shadowGroup = new Group();
			particleGroup = new Group();

			// Load the item texture and create nine regions from it
			Texture masterTexture = new Texture(new OffsetAssetFile(
					"item/items.png", context, 76));
			masterTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// The nine regions, indexed row * 3 + col, become the frames that each particle picks
			// from at random in loadSettings.
			tiles = new TextureRegion[9];
			for (int row = 0; row < 3; row++) {
				for (int col = 0; col < 3; col++) {
					tiles[row * 3 + col] = new TextureRegion(masterTexture, row * 33, col * 33);
				}
			}

			// Load background sprites
			background = new ScaledSpriteSet(this.texturePath + "bg", frameCount, ".jpg", this.context, this.packageName.length());

			// Compile shader
			ShaderProgram.pedantic = false;
			// With pedantic off, looking up a uniform the shader lacks returns -1 instead of
			// throwing.
			shader = new ShaderProgram(WaterGridEffect.vertexShader(), WaterGridEffect.fragmentShader());
			texture0Loc = shader.getUniformLocation("u_texture0");
			texture1Loc = shader.getUniformLocation("u_texture1");
			alphaLoc = shader.getUniformLocation("u_alpha");
			projTransLoc = shader.getUniformLocation("u_projTrans");

			// Create sprite batch and particle renderer
			spriteBatch = new SpriteBatch();
			// One effect is loaded from item/item.p with its images from the item folder; the pool
			// hands out copies of it for the effects list.
			particleEffect = new ParticleEffect();
			particleEffect.load(Gdx.files.internal("item/item.p"), Gdx.files.internal("item"));
			effectPool = new ParticleEffectPool(particleEffect);
			effects = new ArrayList();
		}
	}

	@Override
	public final void loadSettings() {
		// loadSettings runs again on the first resize after create, so the stage and groups are
		// emptied first; otherwise every actor would be added twice.
		stage.unfocusAll();
		stage.clear();
		rootGroup.clearChildren();
		shadowGroup.clearChildren();
		particleGroup.clearChildren();

		SharedPreferences settings = this.prefs;
		// Each setting is read in its own try, so a wrong-typed or unparsable value falls back to
		// its own default without affecting the others. List settings are stored as strings and
		// parsed.
		try { saving = settings.getBoolean("settings_saving_key", false); } catch (Exception ex) { saving = false; }
		try { scrollEnabled = settings.getBoolean("settings_scroll_key", true); } catch (Exception ex) { scrollEnabled = true; }
		try { parallax = settings.getBoolean("settings_parallax_key", true); } catch (Exception ex) { parallax = true; }
		try { bgSmooth = settings.getBoolean("settings_bg_smooth_key", true); } catch (Exception ex) { bgSmooth = true; }
		try { bgAuto = settings.getBoolean("settings_bg_auto_key", true); } catch (Exception ex) { bgAuto = true; }
		try { bgSelect = Integer.parseInt(settings.getString("settings_bg_select_key", "0")); } catch (Exception ex) { bgSelect = 0; }
		try { localImage = settings.getBoolean("settings_localimage_key", false); } catch (Exception ex) { localImage = false; }
		try { constSelect = Integer.parseInt(settings.getString("settings_select_conste_key", "0")); } catch (Exception ex) { constSelect = 0; }
		try { ripple = settings.getBoolean("settings_ripple_key", false); } catch (Exception ex) { ripple = false; }
		try { rippleDrag = settings.getBoolean("settings_ripple_drag", true); } catch (Exception ex) { rippleDrag = true; }
		try { rippleSound = settings.getBoolean("settings_ripple_sound", false); } catch (Exception ex) { rippleSound = false; }
		try { rippleSize = Integer.parseInt(settings.getString("settings_ripple_size_key", "55")); } catch (Exception ex) { rippleSize = 55; }
		try { invertColor = settings.getBoolean("settings_invert_color_key", false); } catch (Exception ex) { invertColor = false; }
		try { autoColor = settings.getBoolean("settings_auto_color_key", true); } catch (Exception ex) { autoColor = true; }
		try { colorSelect = Integer.parseInt(settings.getString("settings_color_select_key", "0")); } catch (Exception ex) { colorSelect = 0; }
		try { particleEnabled = settings.getBoolean("settings_particle_key", true); } catch (Exception ex) { particleEnabled = true; }
		try { particleTouch = settings.getBoolean("settings_particle_touch_key", true); } catch (Exception ex) { particleTouch = true; }
		try { particlePath = Integer.parseInt(settings.getString("settings_particle_path_key", "0")); } catch (Exception ex) { particlePath = 0; }
		try { particleQuantity = Integer.parseInt(settings.getString("settings_particle_quantity", "50")); } catch (Exception ex) { particleQuantity = 50; }
		try { particleSize = Float.parseFloat(settings.getString("settings_particle_size", "1.0")); } catch (Exception ex) { particleSize = 1.0F; }
		try { particleSpeed = Float.parseFloat(settings.getString("settings_particle_speed", "5")); } catch (Exception ex) { particleSpeed = 5.0F; }
		try { effect = settings.getBoolean("settings_effect_key", false); } catch (Exception ex) { effect = false; }

		// Set update interval based on save mode
		if (saving) {
			// 25 ms per frame is about 40 frames per second, compared with about 60 for 16 ms.
			frameDelay = 25L;
		} else {
			frameDelay = 16L;
		}

		// If every animated feature is off, render only once per second
		if (!scrollEnabled && !parallax && !particleEnabled
				&& !effect && !bgAuto && !autoColor && !ripple) {
			// Forcing saving on makes render sleep until a full second has passed since the
			// previous frame.
			saving = true;
			frameDelay = 1000L;
		}

		if (parallax) {
			// The same factor scales the background, the shader transform, the root group size and
			// the mapping of ripple touches.
			zoom = 1.15F;
		} else {
			zoom = 1.0F;
		}

		if (parallax) {
			// Tilt readings then reach tiltX and tiltY through sensorListener.
			sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
		}

		// Set background texture filter mode
		if (bgSmooth) {
			// Linear smooths the scaled background textures and Nearest keeps them blocky; every
			// loaded background texture gets the same filter.
			for (Texture sprite : this.background.sprites) {
				sprite.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
		} else {
			for (Texture sprite : this.background.sprites) {
				sprite.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
			}
		}

		this.background.rescale(zoom);
		// bgSelect is used directly as a texture index, and the next index wraps: bgSelect 7 with
		// 8 frames gives a next index of 0.
		this.currentIndex = bgSelect;
		this.nextIndex = this.currentIndex + 1;
		if (this.nextIndex >= this.frameCount) {
			this.nextIndex = 0;
		}

		// Build scale transform
		float[] m = {zoom, 0, 0, 0, 0, zoom, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1};
		// Matrix4.set reads the values in column-major order: x and y are scaled by zoom, z is
		// flattened to 0, and there is no translation. render passes this matrix as u_projTrans.
		this.transform.set(m);

		// Set up particles
		if (this.particleEnabled) {
			// The system is rebuilt on every reload with tiles as its frames, so the frame-array
			// branch below is the one taken here.
			this.particleSystem = new ParticleSystem(this.tiles, this.particleGroup);
			ParticleSystem ps = this.particleSystem;
			int quantity = this.particleQuantity;
			float sizeScale = this.particleSize * 0.8F;
			ps.particles = new Image[quantity];
			if (ps.frames != null) {
				for (int i = 0; i < quantity; i++) {
					// MathUtils.random(int) includes its bound, so random(8) can pick any of the
					// nine tiles.
					ps.particles[i] = new Image(ps.frames[MathUtils.random(ps.frames.length - 1)]);
				}
			} else if (ps.frame != null) {
				for (int i = 0; i < quantity; i++) {
					ps.particles[i] = new Image(ps.frame);
				}
			} else if (ps.texture != null) {
				for (int i = 0; i < quantity; i++) {
					ps.particles[i] = new Image(ps.texture);
				}
			}

			// Cycle through particle sizes with varied scales
			float baseSize = Gdx.graphics.getDensity() * sizeScale;
			for (int pi = 0; pi < ps.particles.length; pi++) {
				float currentScale;
				switch (pi % 3) {
				case 0:
					currentScale = baseSize * 0.8F;
					break;
				case 1:
					currentScale = MathUtils.random(baseSize * 0.8F, baseSize * 1.6F);
					break;
				case 2:
					currentScale = MathUtils.random(baseSize * 0.8F, baseSize * 2.4F);
					break;
				default:
					currentScale = 0;
					break;
				}
				// pack sizes the image to its region, so the origin set next is its centre and
				// scaling grows the image around that point.
				ps.particles[pi].pack();
				ps.particles[pi].setOrigin(ps.particles[pi].getWidth() / 2.0F, ps.particles[pi].getHeight() / 2.0F);
				ps.particles[pi].setScale(currentScale);
				ps.group.addActor(ps.particles[pi]);
			}

			PuppyEffects.animateSprites(this.particleSystem, this.particlePath,
					this.background, this.particleSpeed, frameDelay);
		}

		// Because of this order, particles are drawn above the root group.
		stage.addActor(rootGroup);
		stage.addActor(particleGroup);
		// Restarts the auto-change delay after every reload: the phase needs 6 seconds to climb
		// from -2 to 0.
		alphaPhase = -2.0F;
	}

	@Override
	public final void layoutScene() {
		// Pass screen size, background texture size and ripple settings to the water grid
		WaterGridEffect.setup(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), this.background.sprites[0].getWidth(), this.background.sprites[0].getHeight(), ripple, rippleSize);

		// Repeated here because resize calls layoutScene alone when the screen size changes.
		this.background.rescale(zoom);

		// The root group takes the zoomed background size and is centred, so it overhangs each
		// side of the screen by half the difference. For example, a 1242-wide group on a 1080-wide
		// screen sits at x = -81.
		this.rootGroup.setSize(this.background.minX * zoom, this.background.minY * zoom);
		this.rootGroup.setPosition((Gdx.graphics.getWidth() - this.rootGroup.getWidth()) / 2.0F,
				(Gdx.graphics.getHeight() - this.rootGroup.getHeight()) / 2.0F);

		this.shadowGroup.setPosition(this.rootGroup.getX() + this.background.offsetX,
				this.rootGroup.getY() + this.background.offsetY);

		// These reciprocals turn pixel displacement into a fraction of the zoomed background, the
		// units render passes to WaterGridEffect.update.
		this.scaleX = 1.0F / (this.background.minX * zoom);
		this.scaleY = 1.0F / (this.background.minY * zoom);
		// The centred position is the zero point: render measures scrolling as the root group's
		// distance from here.
		this.baseX = this.rootGroup.getX();
		this.baseY = this.rootGroup.getY();

		// Determine scroll step count based on background aspect ratio
		if (this.background.minX / maxSide > 1.9F) {
			this.scrollSteps = 8;
		} else if (this.background.minX / maxSide > 1.2F) {
			this.scrollSteps = 6;
		} else {
			this.scrollSteps = 4;
		}

		// Calculate per-screen scroll delta
		int modulo = this.scrollSteps;
		float bgWidth = this.background.minX;
		// The cast applies before the integer division by modulo. Example with a 2160-wide
		// background, a 1080x1920 screen and 4 steps: (2160 - 1920) % 4 is 0, so each fling moves
		// (2160 - 1080) / 4 = 270 px, and pages -2 to 2 shift the group up to 540 px either way.
		this.scrollDelta = (int) (bgWidth - Gdx.graphics.getWidth() - (bgWidth - Gdx.graphics.getHeight()) % modulo) / modulo;
		// The page resets to 0 because the root group has just been re-centred.
		this.pageIndex = 0;

		// The world size equals the screen size in pixels, so stage coordinates are screen pixels
		// with y pointing up.
		this.stage.getViewport().setWorldSize((float) Gdx.graphics.getWidth(), (float) Gdx.graphics.getHeight());
		this.stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		this.spriteBatch.projectionMatrix.setToOrtho2D(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	@Override
	public final boolean touchDown(float x, float y, int pointer, int button) {
		super.touchDown(x, y, pointer, button);
		if (this.particleEnabled && this.particleTouch) {
			// Check if touch is near any particle for repulse effect

			for (Image particle : particleSystem.particles) {
				float localX = x - particleGroup.getX();
				// Gesture y runs down from the top while stage y runs up, so y is flipped and then
				// made relative to particleGroup, which render shifts by tilt.
				float localY = Gdx.graphics.getHeight() - y - particleGroup.getY();
				float partCx = particle.getX() + particle.getWidth() / 2.0F;
				float partCy = particle.getY() + particle.getHeight() / 2.0F;
				float distSq = (partCx - localX) * (partCx - localX)
						+ (partCy - localY) * (partCy - localY);
				// 0.04 * minSide² equals (0.2 * minSide)², so a particle reacts when its centre is
				// within a fifth of the short side: 216 px on a screen 1080 wide.
				if (distSq <= 0.040000003F * minSide * minSide) {
					repulseActive = true;
					float jitter = MathUtils.random(minSide * 0.2F * 0.8F, minSide * 0.2F * 1.2F);
					float normFactor = (float) Math.sqrt(distSq);
					// Scaling the touch-to-centre vector by 1 + jitter / dist puts the new centre
					// jitter px further out along the same line; at dist 100 and jitter 200 it
					// lands 300 px from the touch.
					repulseScale = jitter / normFactor;
					repulseX = localX + (partCx - localX) * (1.0F + repulseScale);
					repulseY = localY + (partCy - localY) * (1.0F + repulseScale);
				} else {
					// repulseActive is overwritten for each particle, so the move below depends
					// only on the current particle's test.
					repulseActive = false;
				}
				if (repulseActive) {
					// Repulse: move particle away from touch point
					float speedFactor = 10.0F * particleSpeed;
					// This is the move duration in seconds: particleSpeed 5 and frameDelay 16 give
					// 50 * 16 / 1000 = 0.8 s, so higher speed settings and saving mode make the
					// push slower.
					float repulseSpeed = speedFactor * frameDelay / 1000.0F;
					// moveTo positions the lower-left corner, so half the size is subtracted to
					// land the particle's centre on the repulse point.
					particle.addAction(Actions.moveTo(repulseX
							- (particle.getWidth() / 2.0F), repulseY
							- (particle.getHeight() / 2.0F), repulseSpeed, Interpolation.pow2Out));
				}
			}

		}
		this.touchX = x;
		this.touchY = y;
		if (this.ripple) {
			// the grid point under the touch: the grid is drawn scaled by zoom about the screen's centre
			tmpVec.x = (touchX / Gdx.graphics.getWidth() - 0.5F) / zoom + 0.5F;
			tmpVec.y = (touchY / Gdx.graphics.getHeight() - 0.5F) / zoom + 0.5F;
			// Example with zoom 1.15: a touch at the left edge maps to (0 - 0.5) / 1.15 + 0.5,
			// about 0.065, while the centre stays at 0.5. Here y keeps the gesture's top-down
			// direction.
			WaterGridEffect.touch(tmpVec);
		}
		return false;
	}

	float touchX = 0;
	float touchY = 0;
	Vector2 tmpVec = new Vector2();

	@Override
	public final boolean pan(float x, float y, float dragX, float dragY) {
		super.pan(x, y, dragX, dragY);
		// Every drag event passes the finger position and the effect flag to PuppyEffects,
		// together with the shared pool and list.
		PuppyEffects.updateAndPruneGroups(effectPool, effects, x, y, effect);

		return false;
	}

	@Override
	public final void render() {
		// Clear screen
		Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		Gdx.gl.glClear(16384); // GL_COLOR_BUFFER_BIT
		Gdx.gl.glEnable(3553);  // GL_TEXTURE_2D
		Gdx.gl.glEnable(2884);  // GL_CULL_FACE
		Gdx.gl.glCullFace(1028); // GL_FRONT

		long delay = frameDelay;
		if (this.saving) {
			// Only the part of frameDelay not already spent is slept: with a delay of 25 and 10 ms
			// elapsed since the last frame, it sleeps 15 ms.
			long currentTime = System.currentTimeMillis();
			this.frameElapsed = currentTime - this.lastFrameTime;
			if (delay > this.frameElapsed) {
				try {
					Thread.sleep(delay - this.frameElapsed);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			// The time is stamped after the sleep, so the next frame's elapsed time includes this
			// frame's drawing.
			this.lastFrameTime = System.currentTimeMillis();
		}

		// Particles are wrapped before the group positions below are set.
		PuppyEffects.wrapAtEdges(this.particleEnabled,
				this.particleSystem, this.background, this.zoom,
				this.particlePath);

		// Apply parallax offset based on tilt sensor (smoothed 90/10 blend)
		if (this.parallax) {
			// Smoothing keeps 90 percent of the old value, so after a jump from 0 to 9.8 the
			// smoothed value reaches about 65 percent of it within 10 frames.
			tiltSamples[0] = tiltX;
			tiltSamples[1] = tiltY;
			tiltSamples[2] = tiltZ;
			for (int ti = 0; ti < 3; ti++) {
				tiltSmoothed[ti] = (float) (0.1 * tiltSamples[ti]
						+ 0.9 * tiltSmoothed[ti]);
			}

			// Portrait pairs x tilt with the horizontal offset and y tilt with the vertical one;
			// landscape swaps the axes.
			if (Gdx.graphics.getWidth() < Gdx.graphics.getHeight()) {
				this.offsetX = (this.rootGroup.getX() - this.baseX + tiltSmoothed[0]
						* this.background.offsetX * 0.1F)
						* this.scaleX;
				// 10 - |tilt| is near 0.2 for an upright phone and near 10 when it lies flat, so
				// the vertical shift ranges over about background.offsetY; subtracting half the
				// excess height re-centres the taller root group.
				this.offsetY = (this.rootGroup.getY() - this.baseY - (this.rootGroup.getHeight() - Gdx.graphics
						.getHeight()) / 2.0F + (10.0F - Math.abs(tiltSmoothed[1]))
						* this.background.offsetY * 0.1F)
						* this.scaleY;
				// The particle group subtracts the same tilt terms the background offset adds.
				this.particleGroup.setPosition(this.rootGroup.getX() - tiltSmoothed[0] * 0.1F
						* this.background.offsetX, this.rootGroup.getY() - (10.0F - Math
						.abs(tiltSmoothed[1])) * 0.1F * this.background.offsetY);
			} else {
				this.offsetX = (this.rootGroup.getX() - this.baseX + tiltSmoothed[1]
						* this.background.offsetX * 0.1F)
						* this.scaleX;
				this.offsetY = (this.rootGroup.getY() - this.baseY + (10.0F - Math
						.abs(tiltSmoothed[0])) * this.background.offsetY * 0.1F)
						* this.scaleY;
				this.particleGroup.setPosition(this.rootGroup.getX() - tiltSmoothed[1] * 0.1F
						* this.background.offsetX, this.rootGroup.getY() - (10.0F - Math
						.abs(tiltSmoothed[0])) * 0.1F * this.background.offsetY);
			}
		} else {
			// Without parallax only scrolling moves the background, and the particles follow the
			// root group exactly.
			this.offsetX = (this.rootGroup.getX() - this.baseX) * this.scaleX;
			this.offsetY = (this.rootGroup.getY() - this.baseY) * this.scaleY;
			this.particleGroup.setPosition(this.rootGroup.getX(), this.rootGroup.getY());
		}

		// Pass current offsets and ripple flag to the water grid
		WaterGridEffect.update(ripple, offsetX, offsetY);

		// Render background with shader
		ShaderProgram sp = shader;
		sp.begin();
		sp.setUniformMatrix(projTransLoc, transform);

		// Phase-based background frame transitions (for auto-change mode)
		if (this.bgAuto) {
			// At dt/3 per second, the phase needs 3 s to cross the clamped range from 0.001 to
			// 0.999 and then holds until it passes 5, so each background change comes 15 s after
			// the last reset.
			this.alphaPhase += Gdx.graphics.getDeltaTime() / 3.0F;
			if (this.alphaPhase > 5.0F) {
				// Restarting at the clamp floor makes the next fade begin at once.
				this.alphaPhase = 0.001F;
				this.currentIndex++;
				if (this.currentIndex >= this.frameCount) {
					this.currentIndex = 0;
				}
				this.nextIndex = this.currentIndex + 1;
				if (this.nextIndex >= this.frameCount) {
					this.nextIndex = 0;
				}
			}
			// The next texture goes to unit 1 and the current texture to unit 0, matching the
			// sampler uniforms set after each bind.
			this.background.sprites[this.nextIndex].bind(1);
			sp.setUniformi(texture1Loc, 1);
			this.background.sprites[this.currentIndex].bind(0);
			sp.setUniformi(texture0Loc, 0);
		} else {
			this.background.sprites[bgSelect].bind(0);
			sp.setUniformi(texture0Loc, 0);
			// Holding the phase below the clamp keeps alpha at 0.001 while a single background is
			// shown.
			this.alphaPhase = 0.0001F;
		}

		// Clamp alpha to [0.001, 0.999]
		float finalAlpha = this.alphaPhase > 0.999F ? 0.999F
				: this.alphaPhase < 0.001F ? 0.001F : this.alphaPhase;
		sp.setUniformf(alphaLoc, finalAlpha);

		WaterGridEffect.mesh.render(sp, 4); // GL_TRIANGLES
		ShaderProgram.end();

		// Render stage
		this.stage.act(Gdx.graphics.getDeltaTime());
		// The stage draws after the mesh, so particles appear over the background.
		this.stage.draw();

		// Render item particle effects if enabled
		if (this.effect) {
			// Effects are drawn with spriteBatch, whose projection layoutScene set to screen
			// pixels.
			this.spriteBatch.begin();
			this.particleEffect.draw(this.spriteBatch, Gdx.graphics.getDeltaTime());
			for (ParticleEffect item : (ArrayList<ParticleEffect>) effects) {
				item.draw(this.spriteBatch, Gdx.graphics.getDeltaTime());
			}
			this.spriteBatch.end();
		}
	}

	@Override
	public final void pauseSensing() {
		long now = System.currentTimeMillis();
		// The accelerometer stays registered while less than 2000 ms have passed since
		// lastTouchTime.
		if (now - lastTouchTime > 2000L) {
			sensorManager.unregisterListener(sensorListener, sensor);
		}
	}

	@Override
	public final void resumeSensing() {
		// Re-registers only when parallax is on, matching the registration in loadSettings.
		if (this.parallax) {
			sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}
}
