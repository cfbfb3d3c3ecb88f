package com.valritor.wordrings2;

/**
 * Emits particles drawn with one image from its anchor point, at m_emissionRate per second until
 * m_maxEmittedParticles have been emitted (0 = no cap). Each setter takes a value and its random
 * variance (plus or minus); the size variance is a fraction of the size. Speeds, fade, growth and
 * spin are per second; friction is the share of speed kept each second. Dead particles go back to
 * a pool.
 */
class c_Emitter extends c_Node2d{
	c_Image m__image=null;
	c_List2 m__particles=new c_List2().m_List_new();
	c_List2 m__pool=new c_List2().m_List_new();
	int m_maxEmittedParticles=0;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	float m_emissionAngle=.0f;
	float m_emissionAngleVar=.0f;
	float m_particleAngle=.0f;
	float m_particleAngleVar=.0f;
	float m__emissionRate=.0f;
	float m__emissionRateVar=.0f;
	float m__emitCredit=.0f;
	float m__size=.0f;
	float m__sizeVar=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__speed=.0f;
	float m__speedVar=.0f;
	float m__friction=1.0f;
	float m__angularVelocity=.0f;
	float m__angularVelocityVar=.0f;
	float m__growthRate=.0f;
	float m__lifespan=1.0f;
	float m__lifespanVar=.0f;
	/**
	 * The two objects are not used. A paused emitter (t_paused) waits for m_emitting to be set.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image,Object t_unused1,Object t_unused2,boolean t_paused){
		super.m_Node2d_new();
		m__image=t_image;
		m_emitting=!t_paused;
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_variance){
		m__size=t_size;
		m__sizeVar=t_variance;
	}
	public final void p_setFadeRate(float t_rate,float t_variance){
		m__fadeRate=t_rate;
		m__fadeRateVar=t_variance;
	}
	public final void p_setEmissionRate(float t_rate,float t_variance){
		m__emissionRate=t_rate;
		m__emissionRateVar=t_variance;
	}
	public final void p_setParticleSpeed(float t_speed,float t_variance){
		m__speed=t_speed;
		m__speedVar=t_variance;
	}
	public final void p_setFriction(float t_friction){
		m__friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_degreesPerSecond,float t_variance){
		m__angularVelocity=t_degreesPerSecond;
		m__angularVelocityVar=t_variance;
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m__growthRate=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_variance){
		m__lifespan=t_seconds;
		m__lifespanVar=t_variance;
	}
	/**
	 * Creates particles ahead of time into the pool.
	 */
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m__pool.p_AddLast2(new c_Particle().m_Particle_new());
		}
	}
	public final float p_vary(float t_value,float t_variance){
		return t_value+bb_random.g_Rnd2(-t_variance,t_variance);
	}
	public final void p_emitOne(){
		// A pooled particle is reused when one is free; otherwise a new one is made.
		c_Node7 t_node=m__pool.m__head.m__succ;
		c_Particle t_p=null;
		if(t_node!=m__pool.m__head){
			t_p=t_node.m__data;
			t_node.p_Remove4();
		}else{
			t_p=new c_Particle().m_Particle_new();
		}
		// Angles are in degrees, with 0 pointing along +x.
		float t_dir=p_vary(m_emissionAngle,m_emissionAngleVar)*bb_std_lang.D2R;
		float t_speed=p_vary(m__speed,m__speedVar);
		// Particles start at the anchor point within the emitter's own size.
		t_p.m_x=p_width()*p_anchorX();
		t_p.m_y=p_height()*p_anchorY();
		t_p.m_speedX=(float)Math.cos(t_dir)*t_speed;
		// Negated so that 90 degrees moves toward smaller y, which is up on a y-down screen.
		t_p.m_speedY=-(float)Math.sin(t_dir)*t_speed;
		// The variance is a fraction of the size: size 20 with variance 0.25 gives 15 to 25.
		t_p.m_size=m__size*(1.0f+bb_random.g_Rnd2(-m__sizeVar,m__sizeVar));
		t_p.m_growthRate=m__growthRate;
		// Alpha starts full, so a fade rate must be negative to fade.
		t_p.m_alpha=1.0f;
		t_p.m_fadeRate=p_vary(m__fadeRate,m__fadeRateVar);
		t_p.m_angle=p_vary(m_particleAngle,m_particleAngleVar);
		t_p.m_angularVelocity=p_vary(m__angularVelocity,m__angularVelocityVar);
		t_p.m_life=p_vary(m__lifespan,m__lifespanVar);
		m__particles.p_AddLast2(t_p);
		// The count is never reset here, so m_maxEmittedParticles caps the emitter's whole
		// lifetime.
		m_emittedParticleCount+=1;
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		float t_sec=(float)(t_dt)/1000.0f;
		if(m_emitting){
			// Credit carries fractional particles between updates. At 30 per second and 16 ms it
			// gains 0.48, so about one particle every other update.
			m__emitCredit+=p_vary(m__emissionRate,m__emissionRateVar)*t_sec;
			while(m__emitCredit>=1.0f && m_emitting){
				m__emitCredit-=1.0f;
				if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
					m_emitting=false;
				}else{
					p_emitOne();
				}
			}
			// Checked again, so reaching the cap on the last emit stops emission in this update
			// rather than the next.
			if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
				m_emitting=false;
			}
		}else{
			// Credit is dropped while paused, so resuming does not burst.
			m__emitCredit=.0f;
		}
		// The per-second friction is scaled to the frame: 0.5 over 100 ms keeps 0.5^0.1 ≈ 0.933 of
		// the speed. A friction of 1 keeps all of it.
		float t_keep=(float)Math.pow(m__friction,t_sec);
		c_Node7 t_node=m__particles.m__head.m__succ;
		while(t_node!=m__particles.m__head){
			// The next node is read first, because removal unlinks this one.
			c_Node7 t_next=t_node.m__succ;
			c_Particle t_p=t_node.m__data;
			t_p.m_life-=t_sec;
			t_p.m_speedX*=t_keep;
			t_p.m_speedY*=t_keep;
			t_p.m_x+=t_p.m_speedX*t_sec;
			t_p.m_y+=t_p.m_speedY*t_sec;
			t_p.m_size=Math.max(.0f,t_p.m_size+t_p.m_growthRate*t_sec);
			t_p.m_alpha+=t_p.m_fadeRate*t_sec;
			t_p.m_angle+=t_p.m_angularVelocity*t_sec;
			// A particle dies when its life, alpha or size runs out, and goes back to the pool.
			if(t_p.m_life<=.0f || t_p.m_alpha<=.0f || t_p.m_size<=.0f){
				t_node.p_Remove4();
				m__pool.p_AddLast2(t_p);
			}
			t_node=t_next;
		}
		// A redraw is requested only while particles live.
		if(m__particles.m__head.m__succ!=m__particles.m__head){
			bb_director.g_invalidated=true;
		}
	}
	/**
	 * Each particle is drawn centred on its position, turned by its angle, at its alpha times the
	 * emitter's.
	 */
	public final void p_drawContent(){
		// A zero-size image is skipped, since the draw scale divides by its width and height.
		if(m__image==null || m__image.p_Width()==0 || m__image.p_Height()==0){
			return;
		}
		// Saved here and restored at the end, so other drawing keeps the emitter's alpha.
		float t_alpha=bb_graphics.g_GetAlpha();
		c_Node7 t_node=m__particles.m__head.m__succ;
		while(t_node!=m__particles.m__head){
			c_Particle t_p=t_node.m__data;
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(t_p.m_x,t_p.m_y);
			bb_graphics.g_Rotate(t_p.m_angle);
			// Particle alpha above 1 is capped.
			bb_graphics.g_SetAlpha(t_alpha*bb_math.g_Min2(1.0f,t_p.m_alpha));
			// Drawn offset by half the size so it is centred, and scaled so the image spans m_size
			// pixels.
			bb_graphics.g_DrawImage2(m__image,-t_p.m_size*.5f,-t_p.m_size*.5f,0.0f,t_p.m_size/(float)(m__image.p_Width()),t_p.m_size/(float)(m__image.p_Height()),0);
			bb_graphics.g_PopMatrix();
			t_node=t_node.m__succ;
		}
		bb_graphics.g_SetAlpha(t_alpha);
	}
}
