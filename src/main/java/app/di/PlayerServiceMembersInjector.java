/*
 * Declares the dagger.android injector for PlayerService, with an abstract builder that adds no
 * members.
 */
package app.di;

import and.audm.player_shared.PlayerService;

import dagger.android.AndroidInjector;

public interface PlayerServiceMembersInjector extends AndroidInjector<PlayerService> {

  public abstract static class PlayerServiceSubcomponentBuilder extends AndroidInjector.Builder<PlayerService> {
  }
}
