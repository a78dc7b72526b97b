/*
 * Declares an empty abstract subtype of BaseModel with no members of its own.
 */
package app.cards.base;

import model.BaseModel;

public abstract class CardFieldBase extends BaseModel {
}
