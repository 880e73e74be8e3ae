/*
 * Navigation callbacks, one for each page the rewards screen can request.
 */
package app.rewards;

public interface RewardsNavigator
{
  void onPorterGoldPageRequest();

  void onRenteRenRequest();

  void onBillDetailsPageRequest();
}
