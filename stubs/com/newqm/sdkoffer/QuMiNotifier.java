// Stand-in for the offer-wall SDK's points callback, which is not rebuilt here.
package com.newqm.sdkoffer;

public interface QuMiNotifier {
	void getUpdatePoints(int updatePoints, int totalPoints);

	void getUpdatePoints(int updatePoints);

	void getUpdatePointsFailed(String errorMessage);
}
