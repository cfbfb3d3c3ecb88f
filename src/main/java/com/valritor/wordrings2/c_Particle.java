package com.valritor.wordrings2;

/**
 * One emitted particle, in its emitter's local space: position and speed (pixels, per second),
 * size and growth, alpha and fade, angle and spin (degrees), and the seconds it has left.
 */
class c_Particle{
	/**
	 * Everything starts at zero except alpha, fully opaque; the emitter fills in the rest.
	 */
	float m_x=.0f;
	float m_y=.0f;
	float m_speedX=.0f;
	float m_speedY=.0f;
	float m_size=.0f;
	float m_growthRate=.0f;
	float m_alpha=1.0f;
	float m_fadeRate=.0f;
	float m_angle=.0f;
	float m_angularVelocity=.0f;
	float m_life=.0f;
	public final c_Particle m_Particle_new(){
		return this;
	}
}
