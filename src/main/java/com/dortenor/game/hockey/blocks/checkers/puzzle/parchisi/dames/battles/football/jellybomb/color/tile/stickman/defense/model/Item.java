/*
 * Plain data holder for one database entry: id, category id and name, display name, image link,
 * game URL, orientation and favourite flag, all kept as strings behind getters and setters.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model;

public class Item {

    /**
     * Key that FragmentRandom passes to DatabaseHelper.UpdateFav when the favourite flag changes.
     */
    String id;
    String id_cat;
    String cat_name;
    String name;
    String image_link;
    String game_url;
    String orient;
    /**
     * The fragment treats '0' as not favourite and '1' as favourite, and writes back the same
     * strings.
     */
    String fav;

    public String getCatName() {
        return cat_name;
    }

    public void setCatName(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getOrient() {
        return orient;
    }

    public void setOrient(String orient) {
        this.orient = orient;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public String getId() {
        return id;
    }

    public void setId(String Id) {
        this.id = Id;
    }

    public String getId_cat() {
        return id_cat;
    }

    public void setId_cat(String Id_cat) {
        this.id_cat = Id_cat;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image) {
        this.image_link = image;
    }

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game) {
        this.game_url = game;
    }
}
