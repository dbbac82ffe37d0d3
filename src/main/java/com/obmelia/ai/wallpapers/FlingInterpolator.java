/*
 * Plans and plays back a motion profile that covers a distance starting at a given velocity.
 * configure picks one of three plans (phaseType): 1 brakes to a stop, 2 has a first phase then a
 * second that ends at zero velocity, and 3 ramps to maxVelocity, cruises, then brakes.
 * getInterpolation maps elapsed time to a position offset from origin by integrating each phase's
 * linear velocity, and records the time for getCurrentVelocity and isFinished. configure must run
 * before playback, and origin and reverse are set from outside.
 */
package com.obmelia.ai.wallpapers;

public final class FlingInterpolator implements VelocityInterpolator {
    /**
     * Length of the first phase, during which velocity runs linearly from startVelocity to
     * midVelocity.
     */
    public float accelDuration;
    /**
     * Position reached at the end of the first phase.
     */
    public float accelDistance;
    /**
     * Position reached at the end of the second phase.
     */
    public float cruiseDistance;
    /**
     * Length of the second phase. In plan 3 velocity holds at maxVelocity, so this is the cruise
     * time.
     */
    public float decelDuration;
    public float lastInput;
    public float midVelocity;
    public float origin;
    /**
     * Velocity at the end of the second phase: 0 in plan 2, maxVelocity in plan 3.
     */
    public float peakVelocity;
    public int phaseType;
    public boolean reverse;
    public float startVelocity;
    /**
     * Braking time after the second phase; set only by plan 3.
     */
    public float tailDuration;
    public float totalDistance;

    @Override
    public final float getInterpolation(float time) {
        float position;
        float accelDuration = this.accelDuration;
        if (time <= accelDuration) {
            float startVelocity = this.startVelocity;
            // Constant-acceleration position. Example from configure(10, 100, 5, 50, 100): start =
            // mid = 10 and accelDuration = 9, so t = 9 gives 90.
            position = (((this.midVelocity - startVelocity) * time * time) / (accelDuration * 2.0f)) + startVelocity * time;
        } else {
            int phases = this.phaseType;
            if (phases == 1) {
                position = this.accelDistance;
            } else {
                float decelTime = time - accelDuration;
                float decelDuration = this.decelDuration;
                if (decelTime < decelDuration) {
                    float accelDistance = this.accelDistance;
                    float midVelocity = this.midVelocity;
                    // Same example at t = 10: decelTime = 1, (0−10)·1/4 + 10 + 90 = 97.5.
                    position = (((this.peakVelocity - midVelocity) * decelTime * decelTime) / (decelDuration * 2.0f)) + (midVelocity * decelTime + accelDistance);
                } else if (phases == 2) {
                    // Plan 2 past its second phase holds at cruiseDistance, e.g. 100 for t ≥ 11 in
                    // that example.
                    position = this.cruiseDistance;
                } else {
                    float tailTime = decelTime - decelDuration;
                    float tailDuration = this.tailDuration;
                    if (tailTime <= tailDuration) {
                        float tailDistance = this.peakVelocity * tailTime;
                        // Linear braking from peakVelocity to zero over tailDuration, added to the
                        // position where cruising ended.
                        position = this.cruiseDistance + tailDistance - (tailDistance * tailTime) / (tailDuration * 2.0f);
                    } else {
                        position = this.totalDistance;
                    }
                }
            }
        }
        // Stored so velocity and completion checks refer to the latest sampled time.
        this.lastInput = time;
        // Positions are offsets, so reverse motion subtracts them from origin.
        return this.reverse ? this.origin - position : this.origin + position;
    }

    @Override
    public final boolean isFinished() {
        // Both checks use a 1e-5 tolerance and the time stored by the last getInterpolation call.
        return getCurrentVelocity() < 1.0E-5f && Math.abs(this.totalDistance - this.lastInput) < 1.0E-5f;
    }

    @Override
    public final float getCurrentVelocity() {
        // The velocity is negated in reverse, to match the negated offsets in getInterpolation.
        if (this.reverse) {
            return -positionAt(this.lastInput);
        }
        return positionAt(this.lastInput);
    }

    // Velocity at the given time; once a two- or three-phase plan is past its last phase, the end position is reported
    public final float positionAt(float time) {
        float accelDuration = this.accelDuration;
        if (time <= accelDuration) {
            // Linear interpolation from startVelocity to midVelocity across the first phase.
            return ((this.midVelocity - this.startVelocity) * time) / accelDuration + this.startVelocity;
        }
        int phases = this.phaseType;
        if (phases == 1) {
            return 0.0f;
        }
        float decelTime = time - accelDuration;
        float decelDuration = this.decelDuration;
        if (decelTime < decelDuration) {
            return ((this.peakVelocity - this.midVelocity) * decelTime) / decelDuration + this.midVelocity;
        }
        if (phases == 2) {
            return this.cruiseDistance;
        }
        float tailTime = decelTime - decelDuration;
        float tailDuration = this.tailDuration;
        if (tailTime < tailDuration) {
            float peakVelocity = this.peakVelocity;
            return peakVelocity - ((tailTime * peakVelocity) / tailDuration);
        }
        return this.totalDistance;
    }

    // Plans one to three motion phases that cover the distance starting at the given velocity
    public final void configure(float velocity, float distance, float maxAcceleration, float maxVelocity, float maxTime) {
        // A zero velocity is nudged to 1e-4, because later steps divide by it
        // (2·distance/velocity, coastDistance/velocity).
        if (velocity == 0.0f) {
            velocity = 1.0E-4f;
        }
        this.startVelocity = velocity;
        // Time and distance to brake from velocity to zero at maxAcceleration.
        float stopTime = velocity / maxAcceleration;
        float stopDistance = (stopTime * velocity) / 2.0f;
        if (velocity < 0.0f) {
            float reachedVelocity = (float) Math.sqrt((distance - -velocity / maxAcceleration * velocity / 2.0f) * maxAcceleration);
            if (reachedVelocity < maxVelocity) {
                this.phaseType = 2;
                this.startVelocity = velocity;
                this.midVelocity = reachedVelocity;
                this.peakVelocity = 0.0f;
                float rampTime = this.accelDuration = (reachedVelocity - velocity) / maxAcceleration;
                this.decelDuration = reachedVelocity / maxAcceleration;
                this.accelDistance = ((velocity + reachedVelocity) * rampTime) / 2.0f;
                this.cruiseDistance = distance;
                this.totalDistance = distance;
                return;
            }
            // Peak would exceed maxVelocity, so the plan clamps to it and inserts a cruise phase.
            this.phaseType = 3;
            this.startVelocity = velocity;
            this.midVelocity = maxVelocity;
            this.peakVelocity = maxVelocity;
            float rampTime = this.accelDuration = (maxVelocity - velocity) / maxAcceleration;
            float brakeTime = this.tailDuration = maxVelocity / maxAcceleration;
            float rampDistance = ((velocity + maxVelocity) * rampTime) / 2.0f;
            float brakeDistance = (brakeTime * maxVelocity) / 2.0f;
            this.decelDuration = (distance - rampDistance - brakeDistance) / maxVelocity;
            this.accelDistance = rampDistance;
            this.cruiseDistance = distance - brakeDistance;
            this.totalDistance = distance;
            return;
        } else if (stopDistance >= distance) {
            // Braking alone covers the distance. Example: velocity 10, distance 5, a 5 gives
            // stopDistance 10 ≥ 5, so accelDuration = 2·5/10 = 1 and the position at t = 1 is 5.
            this.phaseType = 1;
            this.startVelocity = velocity;
            this.midVelocity = 0.0f;
            this.accelDistance = distance;
            // Time to cover the distance while velocity falls linearly to zero, which is average
            // speed velocity/2.
            this.accelDuration = (2.0f * distance) / velocity;
            return;
        } else {
            // Example: velocity 10, distance 100, a 5 gives stopTime 2 and stopDistance 10, so
            // coastDistance = 90 and coastTime = 9.
            float coastDistance = distance - stopDistance;
            float coastTime = coastDistance / velocity;
            // Coasting at the start velocity then braking is used only if it finishes within
            // maxTime; 9 + 2 < 100 in the example.
            if (coastTime + stopTime < maxTime) {
                this.phaseType = 2;
                this.startVelocity = velocity;
                this.midVelocity = velocity;
                this.peakVelocity = 0.0f;
                this.accelDistance = coastDistance;
                this.cruiseDistance = distance;
                this.accelDuration = coastTime;
                this.decelDuration = stopTime;
                return;
            }
            // Otherwise the plan speeds up at maxAcceleration to a peak, then brakes, with the
            // ramp and brake distances summing to the full distance.
            float reachedVelocity = (float) Math.sqrt((velocity * velocity) / 2.0f + maxAcceleration * distance);
            float rampTime = (reachedVelocity - velocity) / maxAcceleration;
            this.accelDuration = rampTime;
            float brakeTime = reachedVelocity / maxAcceleration;
            this.decelDuration = brakeTime;
            // Below maxVelocity, a two-phase ramp-then-brake plan is enough.
            if (reachedVelocity < maxVelocity) {
                this.phaseType = 2;
                this.startVelocity = velocity;
                this.midVelocity = reachedVelocity;
                this.peakVelocity = 0.0f;
                this.accelDuration = rampTime;
                this.decelDuration = brakeTime;
                this.accelDistance = ((velocity + reachedVelocity) * rampTime) / 2.0f;
                this.cruiseDistance = distance;
                return;
            }
            this.phaseType = 3;
            this.startVelocity = velocity;
            this.midVelocity = maxVelocity;
            this.peakVelocity = maxVelocity;
            float fullRampTime = (maxVelocity - velocity) / maxAcceleration;
            this.accelDuration = fullRampTime;
            float fullBrakeTime = maxVelocity / maxAcceleration;
            this.tailDuration = fullBrakeTime;
            float rampDistance = ((velocity + maxVelocity) * fullRampTime) / 2.0f;
            float brakeDistance = (fullBrakeTime * maxVelocity) / 2.0f;
            // Cruise time is whatever distance the ramp and the brake leave, divided by
            // maxVelocity.
            this.decelDuration = (distance - rampDistance - brakeDistance) / maxVelocity;
            this.accelDistance = rampDistance;
            this.cruiseDistance = distance - brakeDistance;
            this.totalDistance = distance;
        }
    }
}
