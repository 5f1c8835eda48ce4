/*
 * Particle emitter node that spawns particles into its own parent node, not into itself, and
 * reuses them through a pool that other emitters may share. The constructor and setters store
 * per-particle settings, each with a random variance. p_update turns accumulated time into a count
 * of new particles, takes each one from the pool or creates it, configures it with
 * p_prepareParticle and places it. p_recycleParticle returns a particle to the pool and lowers the
 * live count. p_cacheParticles and emission call methods on p_parent2(), so a parent must be set
 * first.
 */
package com.veldara.semslov;

class c_Emitter extends c_Node2d{
	c_Image m_particleImage=null;
	public final c_Emitter m_Emitter_new(c_Image t_image,c_ArrayList8 t_particlePool,c_Node2d t_pinToNode){
		super.m_Node2d_new();
		// The emitter node is hidden; its particles are separate children of the parent.
		p_visible2(false);
		m_particleImage=t_image;
		m_particleWidth=t_image.p_Width();
		m_particleHeight=t_image.p_Height();
		// 10000 matches p_setParticleLifespan(10, 0), which multiplies seconds by 1000.
		m__particleLife=10000;
		m_particleAlpha=1.0f;
		m__emissionRate=0.01f;
		// A pool passed in can be shared with other emitters; otherwise the emitter gets a private
		// list.
		if(t_particlePool!=null){
			m__particlePool=t_particlePool;
		}else{
			m__particlePool=new c_ArrayList8().m_ArrayList_new();
		}
		m_pinToNode=t_pinToNode;
		return this;
	}
	public final c_Emitter m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_variationRelative){
		m_particleWidth=t_size;
		m_particleHeight=t_size;
		m_sizeVarRelative=t_variationRelative;
	}
	public final void p_setFadeRate(float t_rate,float t_variance){
		m__fadeRate=t_rate*0.001f;
		m__fadeRateVar=t_variance*0.001f;
	}
	/**
	 * Per-second values are scaled by 0.001, so setEmissionRate(10, 2) stores 0.01 (the default)
	 * and 0.002.
	 */
	public final void p_setEmissionRate(float t_rate,float t_variance){
		m__emissionRate=t_rate*0.001f;
		m__emissionRateVar=t_variance*0.001f;
	}
	public final void p_setParticleSpeed(float t_speed,float t_variance){
		m__particleSpeed=t_speed*0.001f;
		m__speedVar=t_variance*0.001f;
	}
	public final void p_setFriction(float t_value){
		m__friction=t_value*0.001f;
	}
	public final void p_setParticleAngularVelocity(float t_velocity,float t_variance){
		m__particleAngularVelocity=t_velocity*0.001f;
		m__angularVelocityVar=t_variance*0.001f;
	}
	public final void p_setParticleGrowthRate(float t_rateX,float t_rateY){
		m__particleGrowthX=t_rateX*0.001f;
		m__particleGrowthY=t_rateY*0.001f;
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		p_setParticleGrowthRate(t_rate,t_rate);
	}
	public final void p_setParticleLifespan(float t_lifespan,float t_variance){
		// The cast truncates: 1.5 gives 1500, and 0.0004 gives 0.
		m__particleLife=(int)(t_lifespan*1000.0f);
		m__lifeVar=(int)(t_variance*1000.0f);
	}
	float m_particleWidth=.0f;
	float m_particleHeight=.0f;
	int m__particleLife=0;
	float m_particleAlpha=.0f;
	float m__emissionRate=.0f;
	c_ArrayList8 m__particlePool=null;
	c_Node2d m_pinToNode=null;
	float m_sizeVarRelative=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__emissionRateVar=.0f;
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	float m__friction=.0f;
	float m__particleAngularVelocity=.0f;
	float m__angularVelocityVar=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__lifeVar=0;
	float m_particleAngleVar=.0f;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	int m_maxLiveParticles=0;
	int m_liveParticleCount=0;
	int m__timeSinceLastEmittedParticle=0;
	float m_particleAngle=.0f;
	float m_alphaVar=.0f;
	float m_emissionAngle=.0f;
	float m__gravityX=.0f;
	float m__gravityY=.0f;
	float m_emissionDistance=.0f;
	float m_distanceVar=.0f;
	public final c_Node2d p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Particles live under the parent, so the old parent is searched for this emitter's particles,
	 * which are removed from it and from the pool before the parent changes.
	 */
	public final void p_parent(c_Node2d t_newParent){
		if(p_parent2()!=null){
			int t_i=0;
			while(t_i<p_parent2().m_children.p_Size()){
				c_Particle t_particle=bb_std_lang.as(c_Particle.class,p_parent2().m_children.p_Get2(t_i));
				if(t_particle!=null && t_particle.m_emitter==this){
					p_parent2().p_removeChild(t_particle);
					m__particlePool.p_Remove3(t_particle);
					t_particle.m_emitter=null;
					// Stepping back cancels the increment below, so the same index is examined
					// again after a removal.
					t_i-=1;
				}
				t_i+=1;
			}
		}
		super.p_parent(t_newParent);
	}
	/**
	 * Pre-creates hidden particles at the emitter's z-order in the parent and pools them, so
	 * emission can reuse them instead of creating new ones.
	 */
	public final void p_cacheParticles(int t_count){
		int t_i=0;
		while(t_i<t_count){
			c_Particle t_particle=new c_Particle().m_Particle_new(m_particleImage,this);
			t_particle.p_visible2(false);
			p_parent2().p_addChild2(t_particle,p_zOrder());
			m__particlePool.p_Add6(t_particle);
			t_i+=1;
		}
	}
	/**
	 * Returns 1 minus a random draw scaled by 2, times the magnitude; a draw of 0.5 gives +0.5 ×
	 * magnitude and a draw of 1.5 gives −0.5 × magnitude.
	 */
	public static float m_getVar(float t_magnitude){
		return (1.0f-bb_random.g_Rnd3(2.0f))*t_magnitude;
	}
	public final void p_prepareParticle(c_Particle t_particle){
		// With m_sizeVarRelative 0.2, the scale falls around 0.8 to 1.2 of the base size.
		float t_particleScale=1.0f+m_getVar(m_sizeVarRelative);
		t_particle.p_setSize(m_particleWidth*t_particleScale,m_particleHeight*t_particleScale,true,true);
		t_particle.m_growthX=m__particleGrowthX;
		t_particle.m_growthY=m__particleGrowthY;
		t_particle.m_elapsed=0;
		t_particle.m_lifeSpan=(int)((float)m__particleLife+m_getVar((float)m__lifeVar));
		t_particle.p_setAngle(p_angle()+m_particleAngle+m_getVar(m_particleAngleVar));
		t_particle.m_angularVelocity=m__particleAngularVelocity+m_getVar(m__angularVelocityVar);
		t_particle.p_setAlpha(m_particleAlpha+m_getVar(m_alphaVar),true);
		t_particle.m_fadeRate=m__fadeRate+m_getVar(m__fadeRateVar);
		float t_launchAngle=p_angle()+m_emissionAngle+m_getVar(m_emissionAngleVar);
		float t_launchVelocity=m__particleSpeed+m_getVar(m__speedVar);
		t_particle.m_speed.m_x=(float)Math.cos(bb_std_lang.D2R*t_launchAngle)*t_launchVelocity;
		// Sine is negated: angle 0 with velocity 0.1 gives speed (0.1, 0), and angle 90 gives (0,
		// −0.1).
		t_particle.m_speed.m_y=-t_launchVelocity*(float)Math.sin(bb_std_lang.D2R*t_launchAngle);
		t_particle.m_accelX=m__gravityX;
		t_particle.m_accelY=m__gravityY;
		t_particle.m_friction=m__friction;
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		if(!m_emitting){
			return;
		}
		// Reaching the live cap pauses emission without stopping it, and time does not accumulate
		// while paused. Reaching the emitted cap stops emission for good.
		if(m_maxLiveParticles>0 && m_liveParticleCount>=m_maxLiveParticles){
			return;
		}
		if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
			m_emitting=false;
			return;
		}
		m__timeSinceLastEmittedParticle+=t_dt;
		float t_rate=(m__emissionRate+m_getVar(m__emissionRateVar));
		// Example: rate 0.01 with dt 16 gives 0 particles until 112 has accumulated, then 1.12
		// truncates to 1. The timer reset drops the fractional remainder.
		int t_newParticlesCount=(int)((float)m__timeSinceLastEmittedParticle*t_rate);
		if(t_newParticlesCount>0){
			m__timeSinceLastEmittedParticle=0;
			int t_i=0;
			while(t_i<t_newParticlesCount){
				c_Particle t_particle=null;
				// A pooled particle is already a child of the parent and only needs to be made
				// visible again. A new particle is added to the parent.
				if(m__particlePool.p_Size()>0){
					t_particle=m__particlePool.p_RemoveLast();
					t_particle.m_emitter=this;
					t_particle.p_visible2(true);
				}else{
					t_particle=new c_Particle().m_Particle_new(m_particleImage,this);
					p_parent2().p_addChild2(t_particle,p_zOrder());
				}
				p_prepareParticle(t_particle);
				// A nonzero distance places the particle along m_emissionAngle plus variance.
				// Unlike the launch angle, this angle does not include p_angle().
				if(m_emissionDistance==0.0f){
					t_particle.p_setPosition(p_x(),p_y());
				}else{
					float t_d=m_emissionDistance+m_getVar(m_distanceVar);
					float t_a=m_emissionAngle+m_getVar(m_emissionAngleVar);
					t_particle.p_setPosition(p_x()+(float)Math.cos(bb_std_lang.D2R*t_a)*t_d,p_y()-(float)Math.sin(bb_std_lang.D2R*t_a)*t_d);
				}
				// Emitted particles are counted only when a cap is set, and reaching the cap ends
				// emission in the middle of the batch.
				if(m_maxEmittedParticles>0){
					m_emittedParticleCount+=1;
					if(m_emittedParticleCount>=m_maxEmittedParticles){
						m_emitting=false;
						return;
					}
				}
				// Decremented again by p_recycleParticle.
				m_liveParticleCount+=1;
				if(m_maxLiveParticles>0 && m_liveParticleCount>=m_maxLiveParticles){
					return;
				}
				t_i+=1;
			}
		}
	}
	public final void p_recycleParticle(c_Particle t_particle){
		m__particlePool.p_Add6(t_particle);
		m_liveParticleCount-=1;
		t_particle.m_emitter=null;
	}
}
