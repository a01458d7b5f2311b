/*
 * Models one board square: its row and column, its owner, the ImageView that shows it, and the
 * adjacent squares that GameBoard links.
 */
package app.game2;

import android.widget.ImageView;

import java.util.ArrayList;

public class Cell {
    public int row, col;
    public Owner owner;
    public ImageView image;
    /**
     * GameBoard.linkNeighbors fills this with up to eight adjacent cells, and unlinkCell removes
     * entries from it.
     */
    public ArrayList<Cell> neighbors = new ArrayList<>();


    public enum Owner {
        User,
        Droid,
        None
    }

    public Cell(int row, int col, Owner owner, ImageView image) {
        this.row = row;
        this.col = col;
        this.owner = owner;
        this.image = image;
    }
}
