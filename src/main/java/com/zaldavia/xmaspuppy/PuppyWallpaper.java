package com.zaldavia.xmaspuppy;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.r;
import com.badlogic.gdx.math.z;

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
	s[] tiles;
	com.badlogic.gdx.f.a.h stage;
	com.badlogic.gdx.f.a.e shadowGroup;
	com.badlogic.gdx.f.a.e particleGroup;

	// Context and engine-level state
	Context context;
	String packageName;
	SharedPreferences prefs;
	boolean saving = false;
	float zoom = 1.0F;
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
	com.badlogic.gdx.graphics.glutils.m shader;
	int texture0Loc, texture1Loc, alphaLoc, projTransLoc;
	com.badlogic.gdx.graphics.g2d.o spriteBatch;

	// Particle system
	ParticleSystem particleSystem;
	boolean particleTouch;
	boolean particleEnabled;

	// Item particle effects
	boolean effect;
	com.badlogic.gdx.graphics.g2d.b particleEffect;
	com.badlogic.gdx.graphics.g2d.c effectRenderer;
	ArrayList effects;

	// Background cycling
	float alphaPhase = -2.0F;
	int currentIndex = 0;
	int nextIndex = 0;
	int frameCount = 8;

	// Tilt/sensor input for parallax
	static float tiltX = 0;
	static float tiltY = 0;
	static float tiltZ = 0;
	final SensorManager sensorManager;
	final Sensor sensor;

	boolean ripple;
	boolean rippleDrag;

	PuppyWallpaper(Context ctx) {
		this.context = ctx;
		this.packageName = ctx.getPackageName();
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
		texturePath = "texture";
		sensorManager = (SensorManager) this.context.getSystemService("sensor");
		sensor = sensorManager.getDefaultSensor(1); // TYPE_ACCELEROMETER
		LwpService.sharedState.listener = this;
	}

	SensorEventListener sensorListener = new SensorEventListener() {
		@Override
		public final void onSensorChanged(SensorEvent event) {
			if (event.sensor.getType() == 1) {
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
			if (com.badlogic.gdx.g.e.a("texture/cbg0.jpg").b()) {
				if (com.badlogic.gdx.g.b.b() <= 1500 && com.badlogic.gdx.g.b.a() <= 1500) {
					if (com.badlogic.gdx.g.b.b() <= 700 && com.badlogic.gdx.g.b.a() <= 700) {
						this.texturePath = "texture/c";
					} else {
						this.texturePath = "texture/b";
					}
				} else {
					this.texturePath = "texture/a";
				}
			} else {
				if (com.badlogic.gdx.g.b.b() <= 940 && com.badlogic.gdx.g.b.a() <= 940) {
					this.texturePath = "texture/b";
				} else {
					this.texturePath = "texture/a";
				}
			}

			// Create root groups
			stage = new com.badlogic.gdx.f.a.h();
			rootGroup = new com.badlogic.gdx.f.a.e();
			shadowGroup = new com.badlogic.gdx.f.a.e();
			particleGroup = new com.badlogic.gdx.f.a.e();

			// Load the item texture and create nine regions from it
			com.badlogic.gdx.graphics.n masterTexture = new com.badlogic.gdx.graphics.n(new OffsetAssetFile(
					"item/items.png", context, 76));
			masterTexture.a(com.badlogic.gdx.graphics.o.Linear, com.badlogic.gdx.graphics.o.Linear);
			tiles = new s[9];
			for (int row = 0; row < 3; row++) {
				for (int col = 0; col < 3; col++) {
					tiles[row * 3 + col] = new s(masterTexture, row * 33, col * 33);
				}
			}

			// Load background sprites
			background = new ScaledSpriteSet(this.texturePath + "bg", frameCount, ".jpg", this.context, this.packageName.length());

			// Compile shader
			com.badlogic.gdx.graphics.glutils.m.a = false;
			shader = new com.badlogic.gdx.graphics.glutils.m(WaterGridEffect.vertexShader(), WaterGridEffect.fragmentShader());
			texture0Loc = shader.c("u_texture0");
			texture1Loc = shader.c("u_texture1");
			alphaLoc = shader.c("u_alpha");
			projTransLoc = shader.c("u_projTrans");

			// Create sprite batch and particle renderer
			spriteBatch = new com.badlogic.gdx.graphics.g2d.o();
			particleEffect = new com.badlogic.gdx.graphics.g2d.b();
			particleEffect.a(com.badlogic.gdx.g.e.a("item/item.p"), com.badlogic.gdx.g.e.a("item"));
			effectRenderer = new com.badlogic.gdx.graphics.g2d.c(particleEffect);
			effects = new ArrayList();
		}
	}

	@Override
	public final void loadSettings() {
		stage.d();
		stage.c();
		rootGroup.c();
		shadowGroup.c();
		particleGroup.c();

		SharedPreferences settings = this.prefs;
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
			frameDelay = 25L;
		} else {
			frameDelay = 16L;
		}

		// If every animated feature is off, render only once per second
		if (!scrollEnabled && !parallax && !particleEnabled
				&& !effect && !bgAuto && !autoColor && !ripple) {
			saving = true;
			frameDelay = 1000L;
		}

		if (parallax) {
			zoom = 1.15F;
		} else {
			zoom = 1.0F;
		}

		if (parallax) {
			sensorManager.registerListener(sensorListener, sensor, 1); // SENSOR_DELAY_GAME
		}

		// Set background texture filter mode
		ScaledSpriteSet bg = this.background;
		if (bgSmooth) {
			com.badlogic.gdx.graphics.n[] sprites = bg.sprites;
			for (com.badlogic.gdx.graphics.n sprite : sprites) {
				sprite.a(com.badlogic.gdx.graphics.o.Linear, com.badlogic.gdx.graphics.o.Linear);
			}
		} else {
			com.badlogic.gdx.graphics.n[] sprites = bg.sprites;
			for (com.badlogic.gdx.graphics.n sprite : sprites) {
				sprite.a(com.badlogic.gdx.graphics.o.Nearest, com.badlogic.gdx.graphics.o.Nearest);
			}
		}

		this.background.rescale(zoom);
		this.currentIndex = bgSelect;
		this.nextIndex = this.currentIndex + 1;
		if (this.nextIndex >= this.frameCount) {
			this.nextIndex = 0;
		}

		// Build scale transform
		float[] m = {zoom, 0, 0, 0, 0, zoom, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1};
		this.transform.a(m);

		// Set up particles
		if (this.particleEnabled) {
			this.particleSystem = new ParticleSystem(this.tiles, this.particleGroup);
			ParticleSystem ps = this.particleSystem;
			int quantity = this.particleQuantity;
			float sizeScale = this.particleSize * 0.8F;
			ps.particles = new com.badlogic.gdx.f.a.b.b[quantity];
			if (ps.frames != null) {
				for (int i = 0; i < quantity; i++) {
					ps.particles[i] = new com.badlogic.gdx.f.a.b.b(ps.frames[r.a(ps.frames.length - 1)]);
				}
			} else if (ps.frame != null) {
				for (int i = 0; i < quantity; i++) {
					ps.particles[i] = new com.badlogic.gdx.f.a.b.b(ps.frame);
				}
			} else if (ps.texture != null) {
				for (int i = 0; i < quantity; i++) {
					ps.particles[i] = new com.badlogic.gdx.f.a.b.b(ps.texture);
				}
			}

			// Cycle through particle sizes with varied scales
			float baseSize = com.badlogic.gdx.g.b.d() * sizeScale;
			for (int pi = 0; pi < ps.particles.length; pi++) {
				float currentScale;
				switch (pi % 3) {
				case 0:
					currentScale = baseSize * 0.8F;
					break;
				case 1:
					currentScale = r.a(baseSize * 0.8F, baseSize * 1.6F);
					break;
				case 2:
					currentScale = r.a(baseSize * 0.8F, baseSize * 2.4F);
					break;
				default:
					currentScale = 0;
					break;
				}
				ps.particles[pi].l();
				ps.particles[pi].d(ps.particles[pi].g() / 2.0F, ps.particles[pi].h() / 2.0F);
				ps.particles[pi].d(currentScale);
				ps.group.b(ps.particles[pi]);
			}

			PuppyEffects.animateSprites(this.particleSystem, this.particlePath,
					this.background, this.particleSpeed, frameDelay);
		}

		stage.a(rootGroup);
		stage.a(particleGroup);
		alphaPhase = -2.0F;
	}

	@Override
	public final void layoutScene() {
		// Pass screen size, background texture size and ripple settings to the water grid
		WaterGridEffect.setup(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b(), this.background.sprites[0].j(), this.background.sprites[0].k(), ripple, rippleSize);

		this.background.rescale(zoom);

		this.rootGroup.c(this.background.minX * zoom, this.background.minY * zoom);
		this.rootGroup.a((com.badlogic.gdx.g.b.a() - this.rootGroup.g()) / 2.0F,
				(com.badlogic.gdx.g.b.b() - this.rootGroup.h()) / 2.0F);

		this.shadowGroup.a(this.rootGroup.e() + this.background.offsetX,
				this.rootGroup.f() + this.background.offsetY);

		this.scaleX = 1.0F / (this.background.minX * zoom);
		this.scaleY = 1.0F / (this.background.minY * zoom);
		this.baseX = this.rootGroup.e();
		this.baseY = this.rootGroup.f();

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
		this.scrollDelta = (int) (bgWidth - com.badlogic.gdx.g.b.a() - (bgWidth - com.badlogic.gdx.g.b.b()) % modulo) / modulo;
		this.pageIndex = 0;

		this.stage.e().a((float) com.badlogic.gdx.g.b.a(), (float) com.badlogic.gdx.g.b.b());
		this.stage.e().a(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
		this.spriteBatch.a.a(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
	}

	@Override
	public final boolean a(float x, float y, int pointer, int button) {
		super.a(x, y, pointer, button);
		if (this.particleEnabled && this.particleTouch) {
			// Check if touch is near any particle for repulse effect

			for (com.badlogic.gdx.f.a.b.b particle : particleSystem.particles) {
				float localX = x - particleGroup.e();
				float localY = com.badlogic.gdx.g.b.b() - y - particleGroup.f();
				float partCx = particle.e() + particle.g() / 2.0F;
				float partCy = particle.f() + particle.h() / 2.0F;
				float distSq = (partCx - localX) * (partCx - localX)
						+ (partCy - localY) * (partCy - localY);
				if (distSq <= 0.040000003F * minSide * minSide) {
					rippleActive = true;
					float jitter = r.a(minSide * 0.2F * 0.8F, minSide * 0.2F * 1.2F);
					float normFactor = (float) Math.sqrt(distSq);
					rippleScale = jitter / normFactor;
					rippleX = localX + (partCx - localX) * (1.0F + rippleScale);
					rippleY = localY + (partCy - localY) * (1.0F + rippleScale);
				} else {
					rippleActive = false;
				}
				if (rippleActive) {
					// Repulse: move particle away from touch point
					float speedFactor = 10.0F * particleSpeed;
					float repulseSpeed = speedFactor * frameDelay / 1000.0F;
					particle.a(com.badlogic.gdx.f.a.a.a.a(rippleX
							- (particle.g() / 2.0F), rippleY
							- (particle.h() / 2.0F), repulseSpeed, com.badlogic.gdx.math.b.w));
				}
			}

		}
		this.touchX = x;
		this.touchY = y;
		if (this.ripple) {
			// the grid point under the touch: the grid is drawn scaled by zoom about the screen's centre
			tmpVec.x = (touchX / com.badlogic.gdx.g.b.a() - 0.5F) / zoom + 0.5F;
			tmpVec.y = (touchY / com.badlogic.gdx.g.b.b() - 0.5F) / zoom + 0.5F;
			WaterGridEffect.touch(tmpVec);
		}
		return false;
	}

	float touchX = 0;
	float touchY = 0;
	z tmpVec = new z();

	@Override
	public final boolean a(float flingX, float flingY, float dragX, float dragY) {
		super.a(flingX, flingY, dragX, dragY);
		PuppyEffects.updateAndPruneGroups(effectRenderer, effects, flingX, flingY, effect);

		return false;
	}

	@Override
	public final void b() {
		// Clear screen
		com.badlogic.gdx.g.g.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		com.badlogic.gdx.g.g.glClear(16384); // GL_COLOR_BUFFER_BIT
		com.badlogic.gdx.g.g.glEnable(3553);  // GL_TEXTURE_2D
		com.badlogic.gdx.g.g.glEnable(2884);  // GL_CULL_FACE
		com.badlogic.gdx.g.g.glCullFace(1028); // GL_FRONT

		long delay = frameDelay;
		if (this.saving) {
			long currentTime = System.currentTimeMillis();
			this.frameElapsed = currentTime - this.lastFrameTime;
			if (delay > this.frameElapsed) {
				try {
					Thread.sleep(delay - this.frameElapsed);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			this.lastFrameTime = System.currentTimeMillis();
		}

		PuppyEffects.wrapAtEdges(this.particleEnabled,
				this.particleSystem, this.background, this.zoom,
				this.particlePath);

		// Apply parallax offset based on tilt sensor (smoothed 90/10 blend)
		if (this.parallax) {
			float sx = tiltX;
			float sy = tiltY;
			float sz = tiltZ;
			tiltSamples[0] = sx;
			tiltSamples[1] = sy;
			tiltSamples[2] = sz;
			for (int ti = 0; ti < 3; ti++) {
				tiltSmoothed[ti] = (float) (0.1 * tiltSamples[ti]
						+ 0.9 * tiltSmoothed[ti]);
			}

			if (com.badlogic.gdx.g.b.a() < com.badlogic.gdx.g.b.b()) {
				this.offsetX = (this.rootGroup.e() - this.baseX + tiltSmoothed[0]
						* this.background.offsetX * 0.1F)
						* this.scaleX;
				this.offsetY = (this.rootGroup.f() - this.baseY - (this.rootGroup.h() - com.badlogic.gdx.g.b
						.b()) / 2.0F + (10.0F - Math.abs(tiltSmoothed[1]))
						* this.background.offsetY * 0.1F)
						* this.scaleY;
				this.particleGroup.a(this.rootGroup.e() - tiltSmoothed[0] * 0.1F
						* this.background.offsetX, this.rootGroup.f() - (10.0F - Math
						.abs(tiltSmoothed[1])) * 0.1F * this.background.offsetY);
			} else {
				this.offsetX = (this.rootGroup.e() - this.baseX + tiltSmoothed[1]
						* this.background.offsetX * 0.1F)
						* this.scaleX;
				this.offsetY = (this.rootGroup.f() - this.baseY + (10.0F - Math
						.abs(tiltSmoothed[0])) * this.background.offsetY * 0.1F)
						* this.scaleY;
				this.particleGroup.a(this.rootGroup.e() - tiltSmoothed[1] * 0.1F
						* this.background.offsetX, this.rootGroup.f() - (10.0F - Math
						.abs(tiltSmoothed[0])) * 0.1F * this.background.offsetY);
			}
		} else {
			this.offsetX = (this.rootGroup.e() - this.baseX) * this.scaleX;
			this.offsetY = (this.rootGroup.f() - this.baseY) * this.scaleY;
			this.particleGroup.a(this.rootGroup.e(), this.rootGroup.f());
		}

		// Pass current offsets and ripple flag to the water grid
		WaterGridEffect.update(ripple, offsetX, offsetY);

		// Render background with shader
		com.badlogic.gdx.graphics.glutils.m sp = shader;
		sp.d();
		sp.a(projTransLoc, transform);

		// Phase-based background frame transitions (for auto-change mode)
		if (this.bgAuto) {
			this.alphaPhase += com.badlogic.gdx.g.b.c() / 3.0F;
			if (this.alphaPhase > 5.0F) {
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
			this.background.sprites[this.nextIndex].a(1);
			sp.a(texture1Loc, 1);
			this.background.sprites[this.currentIndex].a(0);
			sp.a(texture0Loc, 0);
		} else {
			this.background.sprites[bgSelect].a(0);
			sp.a(texture0Loc, 0);
			this.alphaPhase = 0.0001F;
		}

		// Clamp alpha to [0.001, 0.999]
		float finalAlpha = this.alphaPhase > 0.999F ? 0.999F
				: this.alphaPhase < 0.001F ? 0.001F : this.alphaPhase;
		sp.a(alphaLoc, finalAlpha);

		WaterGridEffect.mesh.a(sp, 4); // GL_TRIANGLES
		com.badlogic.gdx.graphics.glutils.m.e();

		// Render stage
		this.stage.a(com.badlogic.gdx.g.b.c());
		this.stage.a();

		// Render item particle effects if enabled
		if (this.effect) {
			this.spriteBatch.a();
			this.particleEffect.a(this.spriteBatch, com.badlogic.gdx.g.b.c());
			for (com.badlogic.gdx.graphics.g2d.b item : (ArrayList<com.badlogic.gdx.graphics.g2d.b>) effects) {
				item.a(this.spriteBatch, com.badlogic.gdx.g.b.c());
			}
			this.spriteBatch.c();
		}
	}

	@Override
	public final void pauseSensing() {
		long now = System.currentTimeMillis();
		if (now - lastTouchTime > 2000L) {
			sensorManager.unregisterListener(sensorListener, sensor);
		}
	}

	@Override
	public final void resumeSensing() {
		if (this.parallax) {
			sensorManager.registerListener(sensorListener, sensor, 1);
		}
	}
}
