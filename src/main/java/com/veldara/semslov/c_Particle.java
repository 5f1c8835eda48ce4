package com.veldara.semslov;

/**
 * One particle of a c_Emitter. Its rates are per millisecond, as the emitter stores them: it
 * moves by m_speed, accelerates, slows by friction, turns, grows and fades, and when its life
 * span is over it hides and goes back to its emitter's pool.
 */
class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_elapsed=0;
	int m_lifeSpan=0;
	float m_angularVelocity=.0f;
	float m_fadeRate=.0f;
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_friction=.0f;
	public final c_Particle m_Particle_new(c_Image t_image,c_Emitter t_emitter){
		super.m_Sprite_new(t_image);
		m_emitter=t_emitter;
		return this;
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		// Hidden particles wait in the pool.
		if(!p_visible()){
			return;
		}
		m_elapsed+=t_dt;
		if(m_elapsed>=m_lifeSpan){
			p_visible2(false);
			if(m_emitter!=null){
				m_emitter.p_recycleParticle(this);
			}
			return;
		}
		float t_dt2=(float)t_dt;
		// Friction takes that share of the speed per millisecond; 0.0009 keeps about 41% after a
		// second.
		float t_keep=bb_math.g_Max2(0.0f,1.0f-m_friction*t_dt2);
		m_speed.m_x=(m_speed.m_x+m_accelX*t_dt2)*t_keep;
		m_speed.m_y=(m_speed.m_y+m_accelY*t_dt2)*t_keep;
		p_setPosition(p_x()+m_speed.m_x*t_dt2,p_y()+m_speed.m_y*t_dt2);
		p_setAngle(p_angle()+m_angularVelocity*t_dt2);
		p_setSize(bb_math.g_Max2(0.0f,p_width()+m_growthX*t_dt2),bb_math.g_Max2(0.0f,p_height()+m_growthY*t_dt2),true,true);
		p_setAlpha(p_alpha()+m_fadeRate*t_dt2,true);
	}
}
