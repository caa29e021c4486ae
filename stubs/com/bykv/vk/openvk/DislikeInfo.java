package com.bykv.vk.openvk;

import java.util.List;

/** Stand-in for the ad SDK's DislikeInfo (com.bykv.vk.openvk): ad services are not rebuilt here. */
public class DislikeInfo {
  private final List<FilterWord> filterWords;
  private final PersonalizationPrompt personalizationPrompt;

  public DislikeInfo(List<FilterWord> filterWords, PersonalizationPrompt personalizationPrompt) {
    this.filterWords = filterWords;
    this.personalizationPrompt = personalizationPrompt;
  }

  public List<FilterWord> getFilterWords() {
    return filterWords;
  }

  public PersonalizationPrompt getPersonalizationPrompt() {
    return personalizationPrompt;
  }
}
